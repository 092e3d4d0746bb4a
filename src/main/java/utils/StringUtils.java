/*
 * Null-safe emptiness checks, where a null string or a null JSON array counts as empty.
 */
package utils;

import json.JsonArray;

public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmptyArray(JsonArray array) {
        return array == null || array.isEmpty();
    }
}
