/*
 * Holds a track's MIME type in a mutable field.
 */
package media;

public class TrackFormat {

    public String mimeType;
}
