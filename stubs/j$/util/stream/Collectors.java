// Stand-in for the desugar runtime's j$.util.stream.Collectors: java.util.stream's.
package j$.util.stream;

import java.util.function.Supplier;
import java.util.stream.Collector;

public final class Collectors {

    public static Collector toCollection(Supplier supplier) {
        return java.util.stream.Collectors.toCollection(supplier);
    }

    public static Collector toUnmodifiableList() {
        return java.util.stream.Collectors.toUnmodifiableList();
    }
}
