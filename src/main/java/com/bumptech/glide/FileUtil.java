/*
 * Returns the application context's cache folder; App.onCreate must have set App.context first.
 */
package com.bumptech.glide;

import com.fongmi.android.tv.App;

import java.io.File;

public final class FileUtil {

    /** The app's cache folder. */
    public static File getCacheDir() {
        return App.context.getCacheDir();
    }
}
