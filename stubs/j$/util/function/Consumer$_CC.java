// Stand-in for the desugar runtime's j$.util.function.Consumer$-CC: Consumer's default methods.
package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

public final class Consumer$_CC {

    public static Consumer $default$andThen(Consumer first, Consumer after) {
        Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
