package json;

/** Malformed or unexpected JSON. */
public class JsonException extends Exception {

    /**
     * cause may be null; message is used as given.
     */
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
