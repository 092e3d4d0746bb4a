/*
 * Throws a MediaParseException with the given message when a parsing condition is false.
 */
package extractor;

import media.MediaParseException;

public final class ParseChecks {

    public static void checkInput(String message, boolean ok) throws MediaParseException {
        if (!ok) {
            throw new MediaParseException(message);
        }
    }
}
