package app.util.lock;

/** The cross-process lock of a key, a lock file named after it. */
public class KeyLock {

    public final String lockFilename;

    public KeyLock(String key) {
        // Appends .lck to the key, e.g. key "cache" gives "cache.lck".
        this.lockFilename = key + ".lck";
    }
}
