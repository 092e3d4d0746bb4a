package image;

/** Turns an image URL into the model Glide loads. */
public final class ImageUrl {

    /**
     * Returns url itself unchanged, null included.
     */
    public static Object convert(String url) {
        return url;
    }
}
