package com.bumptech.glide;

import com.fongmi.android.tv.App;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class FileUtil {

    /** The app's cache folder. */
    public static File getCacheDir() {
        return App.context.getCacheDir();
    }

    /** Closes quietly: a null is skipped and an IOException dropped. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
