package media;

/**
 * A stream's URL, its size (-1 when unknown) and its priority (2 the main one, 1 an alternate).
 */
public final class StreamSource {
    public final String url;
    /**
     * Width comes before height here, the reverse of MediaItem's constructor order.
     */
    public final int width;
    public final int height;
    public final int priority;

    public StreamSource(String url, int width, int height, int priority) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.priority = priority;
    }
}
