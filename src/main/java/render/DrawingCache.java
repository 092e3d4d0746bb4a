package render;

/** A danmaku's drawing cache: its holder of bitmaps and their size in bytes. */
public class DrawingCache {

    public CacheHolder holder;
    public int size;

    public DrawingCache(int size) {
        // size is the caller's byte count, not measured from the bitmaps; the holder starts empty.
        this.size = size;
        this.holder = new CacheHolder();
    }

    public CacheHolder getHolder() {
        return holder;
    }
}
