package com.bumptech.glide;

import java.io.File;

public final class oOoOoOo0O0O0oO0o_2 {

    /**
     * Throws IllegalArgumentException with message unless expression holds.
     */
    public static void oOoO0o0oOo0oO0Oo(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    /** Bytes in a file, or in all the files under a folder. */
    public static long OoOoOo0oO0oOoO0O(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        for (File child : file.listFiles()) size += OoOoOo0oO0oOoO0O(child);
        return size;
    }
}
