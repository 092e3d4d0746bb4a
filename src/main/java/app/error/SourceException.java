package app.error;

/** A site's source failed, with a message for the user. */
public class SourceException extends Exception {

    /**
     * Carries only the message; no cause is attached.
     */
    public SourceException(String message) {
        super(message);
    }
}
