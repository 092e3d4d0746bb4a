package format;

import java.util.Arrays;

import track.TrackFormat;

/** A decoder: its MIME type, the codec strings it knows and the widest picture it decodes. */
public final class CodecEntry {
    public final String mimeType;
    public final String[] codecs;
    public final int maxWidth;

    public CodecEntry(String mimeType, int maxWidth, String... codecs) {
        this.mimeType = mimeType;
        this.maxWidth = maxWidth;
        this.codecs = codecs;
    }

    public boolean supportsFormat(TrackFormat format, boolean initialize) {
        // Only the width counts; a format exactly maxWidth wide passes.
        return format.width <= maxWidth;
    }

    /** A format without a codec string passes. */
    public boolean supportsCodec(TrackFormat format) {
        // Only the part before the first dot is compared; for example "avc1.64001F" is checked as
        // "avc1".
        return format.codecs == null || Arrays.asList(codecs).contains(format.codecs.split("\\.")[0]);
    }
}
