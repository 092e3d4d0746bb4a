/*
 * Logs warnings under a tag, and throws an IllegalStateException with no message when a checked
 * condition is false.
 */
package app.util;

import android.util.Log;

public final class Diagnostics {

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
