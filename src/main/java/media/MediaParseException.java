/*
 * An IOException for media that cannot be parsed; malformedManifest builds one with a message and
 * an optional cause.
 */
package media;

import java.io.IOException;

public class MediaParseException extends IOException {

    public MediaParseException(String message) {
        super(message);
    }

    public static MediaParseException malformedManifest(String message, Throwable cause) {
        MediaParseException e = new MediaParseException(message);
        e.initCause(cause);
        return e;
    }
}
