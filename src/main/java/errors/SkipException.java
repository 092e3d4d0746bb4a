package errors;

/**
 * Thrown for an element that is left out.
 */
public class SkipException extends RuntimeException {
}
