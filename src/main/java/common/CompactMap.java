package common;

import java.util.LinkedHashMap;

/** A map that keeps insertion order. */
public class CompactMap extends LinkedHashMap<Object, Object> {

    /**
     * Each call returns a new, empty map; none is shared.
     */
    public static CompactMap create() {
        return new CompactMap();
    }
}
