package manifest;

import java.util.List;

/** A track of a stream manifest: its base URLs and, when it has one, its cache key. */
public class Track {

    public List baseUrls;
    public String cacheKey;

    /**
     * Returns null when no key was set.
     */
    public String getCacheKey() {
        return cacheKey;
    }
}
