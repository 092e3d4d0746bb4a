package com.bumptech.glide;

import com.fongmi.android.tv.App;

import java.io.File;

public final class OoOoOo0O0o0oO0o0_2 {

    /** The app's cache folder. */
    public static File oOoOoOo0O0O0oO0o() {
        return App.context.getCacheDir();
    }
}
