package multimap;

/** Collects names with their lists of values; the map is made on the first entry. */
public class KeyValuesBuilder {
    /**
     * Stays null until the first entry creates the map.
     */
    public Object builderMap;
}
