/*
 * Writes debug messages to Android's log under one fixed tag.
 */
package logging;

import android.util.Log;

/** A tagged logger. */
public final class AppLogger {

    private final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Makes a new logger on every call, with no caching.
     */
    public static AppLogger tag(String tag) {
        return new AppLogger(tag);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
