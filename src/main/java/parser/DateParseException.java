/*
 * A checked exception carrying a message and the cause it wraps.
 */
package parser;

public class DateParseException extends Exception {

    public DateParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
