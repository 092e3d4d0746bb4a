package app.util;

/** A failed argument check, with the check's message. */
public class CheckFailedException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public CheckFailedException(String message) {
        super(message);
    }
}
