package com.bumptech.glide.manager;

public final class CategoryNames {

    /** A category name as a type name is compared to it: trimmed. */
    public static String trim(String name) {
        // Strips leading and trailing whitespace, so " Movies " matches "Movies".
        return name.trim();
    }
}
