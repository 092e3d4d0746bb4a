package checks;

import kotlin.jvm.internal.TypeIntrinsics;

public final class FunctionChecks {

    /** Fails with ClassCastException when a Kotlin lambda takes other than two arguments. */
    public static Object checkFunction(Object function) {
        // The 2 is the expected arity; a passing function is returned unchanged.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
    }
}
