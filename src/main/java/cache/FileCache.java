package cache;

import android.support.v4.media.session.oOoOo0o0OoO0Oo0o_2;

import java.io.File;

/** A disk cache: get and put. */
public interface FileCache {

    File resolve(CacheKey key);

    void onClick(CacheKey key, oOoOo0o0OoO0Oo0o_2 writer);
}
