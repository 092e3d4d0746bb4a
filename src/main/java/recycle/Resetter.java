package recycle;

/** Resets a pooled object before it goes back to its pool. */
public interface Resetter {

    /**
     * Must leave obj fit for reuse, since the pool hands it out again.
     */
    void clear(Object obj);
}
