package cache;

/** Names an entry of the disk cache. */
public interface CacheKey {
}
