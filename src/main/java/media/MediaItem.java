package media;

/** An image's URL, its size (-1 when unknown) and its resolution level. */
public final class MediaItem {
    public final String url;
    /**
     * Height and width use -1 for unknown, so check them before using them as sizes.
     */
    public final int height;
    public final int width;
    public final int level;

    public MediaItem(String url, int height, int width, int level) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.level = level;
    }
}
