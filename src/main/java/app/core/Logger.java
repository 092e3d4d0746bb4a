package app.core;

import android.util.Log;

/** Writes to the Android log under a tag. */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        // Makes a new Logger on each call; an instance holds only its tag.
        return new Logger(tag);
    }

    public void error(Throwable t, String message) {
        Log.e(tag, message, t);
    }
}
