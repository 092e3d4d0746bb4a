package track;

/** A track's MIME type, codec string and width. */
public final class TrackFormat {
    public final String mimeType;
    public final String codecs;
    public final int width;

    /**
     * Values are stored as given; width is not checked.
     */
    public TrackFormat(String mimeType, String codecs, int width) {
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.width = width;
    }
}
