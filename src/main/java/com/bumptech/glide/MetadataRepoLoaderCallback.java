package com.bumptech.glide;

import android.net.Uri;

import java.io.File;
import java.util.Collections;

import datasource.RequestSpec;

public class MetadataRepoLoaderCallback {
    /** As an emoji font load's callback: what was loaded, or why it failed. */
    public volatile Object loaded;
    /**
     * volatile so a result written on one thread is seen by a reader on another.
     */
    public volatile Throwable failure;

    public void onLoaded(Object repo) {
        loaded = repo;
    }

    public void onFailed(Throwable t) {
        failure = t;
    }

    /**
     * Throws IllegalArgumentException with message unless expression holds.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    /** Bytes in a file, or in all the files under a folder. */
    public static long sizeOf(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        // Recursion adds the files of nested folders; an empty folder counts 0.
        for (File child : file.listFiles()) size += sizeOf(child);
        return size;
    }

    /** The spec for incoming RTP on every local address at the port. */
    public static RequestSpec rtpSpec(int port) {
        return new RequestSpec(Uri.parse("rtp://0.0.0.0:" + port), 0, 1, null, Collections.emptyMap(), 0, -1, null, 0);
    }
}
