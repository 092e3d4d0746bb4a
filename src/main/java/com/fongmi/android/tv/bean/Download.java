package com.fongmi.android.tv.bean;

import java.io.File;

/**
 * A file to download: where it comes from and where it goes.
 */
public class Download {
    public final String url;
    public final File file;

    /**
     * Both fields are final, so a download's source and target never change.
     */
    public Download(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
