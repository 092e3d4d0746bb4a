/*
 * Logs a message at debug level under the SpiderDebug tag; a null message is logged as "null".
 */
package com.github.catvod.crawler;

import android.util.Log;

public final class SpiderDebug {

    public static void log(String msg) {
        Log.d("SpiderDebug", String.valueOf(msg));
    }
}
