package collection;

import java.util.HashMap;

/** A small string map. */
public final class CompactMap extends HashMap<String, String> {

    /**
     * capacity is only an initial sizing hint; the map still grows beyond it.
     */
    public CompactMap(int capacity) {
        super(capacity);
    }
}
