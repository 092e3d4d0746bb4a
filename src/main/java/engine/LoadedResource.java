package engine;

/**
 * A loaded image held by the image engine: its value, its size in bytes for the cache, and how
 * it is let go.
 */
public interface LoadedResource {
    Object get();

    /**
     * The byte count the cache charges for this resource.
     */
    int getSize();

    void release();

    Class getResourceClass();
}
