package format;

import track.TrackFormat;

public final class FormatNames {

    /** The MIME type a decoder of the base format plays: Dolby Vision as HEVC or AVC, E-AC-3 JOC as E-AC-3. */
    public static String altMimeType(TrackFormat format) {
        if ("audio/eac3-joc".equals(format.mimeType)) return "audio/eac3";
        // Any other type, or Dolby Vision without a codec string, has no alternative and gives
        // null.
        if (!"video/dolby-vision".equals(format.mimeType) || format.codecs == null) return null;
        if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) return "video/hevc";
        // Matched by prefix, so profile and level suffixes do not matter.
        return format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1") ? "video/avc" : null;
    }
}
