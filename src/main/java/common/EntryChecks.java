/*
 * Throws NullPointerException for a null key or value, naming the offending entry.
 */
package common;

public final class EntryChecks {

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }
}
