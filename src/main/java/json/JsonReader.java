/*
 * Wraps a lenient Gson stream reader and builds JsonException errors, optionally tagged with the
 * reader's current path.
 */
package json;

import java.io.Reader;

/** Reads JSON tokens from a reader. */
public class JsonReader {
    public final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
        in.setLenient(true);
    }

    public JsonException syntaxError(String message, boolean withPath, Object cause) {
        // cause must be a Throwable or null, or the cast throws; with withPath, "Expected name"
        // becomes e.g. "Expected name at $.items[2]".
        return new JsonException(withPath ? message + " at " + in.getPath() : message, (Throwable) cause);
    }
}
