package media;

public final class MimeTypes {

    /** The MIME type of a stream format: dash is application/dash+xml, others video/format. */
    public static String forFormat(String format) {
        return "dash".equals(format) ? "application/dash+xml" : "video/" + format;
    }

    /**
     * Throws on null. Matching is case-sensitive, so only the lowercase image/ prefix counts.
     */
    public static boolean isImage(String mimeType) {
        return mimeType.startsWith("image/");
    }
}
