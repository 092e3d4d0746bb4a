package com.bumptech.glide.manager;

public final class oOoOoO0oOo0oO0O0_2 {

    /** A category name as a type name is compared to it: trimmed. */
    public static String oOoOoO0oOoO0OoOo(String name) {
        return name.trim();
    }
}
