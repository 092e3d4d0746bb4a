/*
 * Holds a state check and a null check; the null check hands off to CommonUtils and returns its
 * argument.
 */
package util;

public final class Checks {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object reference, String message) {
        return CommonUtils.checkNotNull(reference, message);
    }
}
