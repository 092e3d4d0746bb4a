package json;

import java.util.HashMap;

/** A JSON object; the getters give the default when the value is missing or of another type. */
public class JsonObject extends HashMap<String, Object> {

    public String getString(String key, String def) {
        Object o = get(key);
        // A null value counts as missing, since null is not a String.
        return o instanceof String ? (String) o : def;
    }

    public int getInt(String key, int def) {
        Object o = get(key);
        // Any Number is truncated, e.g. 2.9 gives 2.
        return o instanceof Number ? ((Number) o).intValue() : def;
    }

    /** An empty array when missing. */
    public JsonArray getArray(String key) {
        Object o = get(key);
        // A fresh array when missing; adding to it does not change this object.
        return o instanceof JsonArray ? (JsonArray) o : new JsonArray();
    }

    /** An empty object when missing. */
    public JsonObject getObject(String key) {
        Object o = get(key);
        return o instanceof JsonObject ? (JsonObject) o : new JsonObject();
    }
}
