// Stand-in for the desugar runtime's j$.util.Spliterators: java.util's.
package j$.util;

import java.util.Iterator;
import java.util.Spliterator;

public final class Spliterators {

    public static Spliterator spliteratorUnknownSize(Iterator iterator, int characteristics) {
        return java.util.Spliterators.spliteratorUnknownSize(iterator, characteristics);
    }
}
