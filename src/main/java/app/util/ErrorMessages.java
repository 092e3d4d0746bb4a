package app.util;

import com.fongmi.android.tv.App;

public final class ErrorMessages {

    /** The string resId with the error's message in it. */
    public static String format(int resId, Throwable e) {
        // The resource needs one format argument; a null message is formatted as the text "null".
        return App.context.getString(resId, e.getMessage());
    }
}
