package com.bumptech.glide;

public final class oOoOoOo0O0O0oO0o_2 {

    /**
     * Throws IllegalArgumentException with message unless expression holds.
     */
    public static void oOoO0o0oOo0oO0Oo(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }
}
