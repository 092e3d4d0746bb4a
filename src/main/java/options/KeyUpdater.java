package options;

import java.security.MessageDigest;

/** Adds an option's value to a cache key digest. */
public interface KeyUpdater {

    /**
     * Returns nothing, so its effect shows only in the digest's state.
     */
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
