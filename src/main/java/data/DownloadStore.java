package data;

import java.util.List;
import java.util.Map;

/**
 * An options object as parsed from JSON: its values by key.
 */
public class DownloadStore {
    public final Map map;

    public DownloadStore(Map map) {
        this.map = map;
    }

    public String getString(String key, String fallback) {
        Object value = map.get(key);
        // A missing key and a non-string value both return the fallback.
        return value instanceof String ? (String) value : fallback;
    }

    public Map getMap(String key) {
        // Returns null when the key is absent; a value that is not a Map throws
        // ClassCastException.
        return (Map) map.get(key);
    }

    public DataArray getArray(String key) {
        return new DataArray((List) map.get(key));
    }
}
