package collection;

import java.util.ArrayList;
import java.util.List;

public final class ListChunks {

    /** Consecutive chunks of size items; the last may be shorter. */
    public static Iterable<List> partition(int size, List list) {
        List<List> chunks = new ArrayList<>();
        // Views into list, not copies; size must exceed zero or i never advances.
        for (int i = 0; i < list.size(); i += size) chunks.add(list.subList(i, Math.min(i + size, list.size())));
        return chunks;
    }
}
