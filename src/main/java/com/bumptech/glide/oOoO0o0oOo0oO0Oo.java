package com.bumptech.glide;

public abstract class oOoO0o0oOo0oO0Oo {

    /**
     * Clamps value to the range min to max.
     */
    public static int OoOoO0O0o0oOoO0O(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
