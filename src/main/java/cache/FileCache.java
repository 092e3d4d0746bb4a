package cache;

import android.support.v4.media.session.PartsHolder;

import java.io.File;

/** A disk cache: get and put. */
public interface FileCache {

    File resolve(CacheKey key);

    /**
     * The cache's put: key names the entry that writer fills.
     */
    void onClick(CacheKey key, PartsHolder writer);
}
