package app.model;

/** A media format, named by its sample MIME type. */
public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        // Stored as given, with no check for null.
        this.sampleMimeType = sampleMimeType;
    }
}
