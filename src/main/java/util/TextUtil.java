/*
 * A null-safe emptiness test for any char sequence.
 */
package util;

public final class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
