package errors;

/**
 * Thrown for an element that could not be processed.
 */
public class ProcessingException extends RuntimeException {

    /**
     * Unchecked, so it can be thrown out of a lambda or a forEach action.
     */
    public ProcessingException(String message) {
        super(message);
    }
}
