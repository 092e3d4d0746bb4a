// Stand-in for the desugar runtime's j$.util.stream.StreamSupport: java.util.stream's.
package j$.util.stream;

import java.util.Spliterator;
import java.util.stream.Stream;

public final class StreamSupport {

    public static Stream stream(Spliterator spliterator, boolean parallel) {
        return java.util.stream.StreamSupport.stream(spliterator, parallel);
    }
}
