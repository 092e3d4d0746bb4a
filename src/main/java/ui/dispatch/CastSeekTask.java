package ui.dispatch;

/** The cast screen's pending relative seek: the offset collected from seek keys. */
public class CastSeekTask {
    /**
     * Grows with each seek key until the seek is applied.
     */
    public long offset;
    public final Object owner;

    public CastSeekTask(Object owner) {
        this.owner = owner;
    }
}
