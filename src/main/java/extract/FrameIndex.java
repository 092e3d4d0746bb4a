package extract;

/** The frames of a stream at a fixed rate; seeks map to a frame through its mapper. */
public final class FrameIndex {
    public final long rate;
    public final long count;
    /**
     * Made before the constructor body runs, so rate and count are still 0 at this point.
     */
    public final IndexMapper mapper = new dispatch.ProfileInstallerTask(this, 0);

    public FrameIndex(long rate, long count) {
        this.rate = rate;
        this.count = count;
    }
}
