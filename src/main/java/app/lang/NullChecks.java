/*
 * Throws a NullPointerException that names the parameter when a required argument is null.
 */
package app.lang;

public final class NullChecks {

    public static void requireNonNullParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
