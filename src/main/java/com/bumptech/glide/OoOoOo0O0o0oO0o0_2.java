package com.bumptech.glide;

import com.fongmi.android.tv.App;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class OoOoOo0O0o0oO0o0_2 {

    /** The app's cache folder. */
    public static File oOoOoOo0O0O0oO0o() {
        return App.context.getCacheDir();
    }

    /** Closes quietly: a null is skipped and an IOException dropped. */
    public static void oOoO0OoO0oOo0oOo(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
