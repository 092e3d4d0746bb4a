/*
 * Static pass-throughs to Kotlin's Intrinsics null checks, so Java code can call them; each
 * returns normally for a non-null value.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks: each throws with the given name in its message. */
public final class NullChecks {

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /**
     * The expression variants take the text of the checked expression, where the parameter
     * variants take a parameter name.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
