package ui.dispatch;

/** The video screen's pending relative seek: the offset collected from seek keys. */
public class VideoSeekTask {
    /**
     * Grows with each seek key until the seek is applied.
     */
    public long offset;
    public final Object owner;

    public VideoSeekTask(Object owner) {
        this.owner = owner;
    }
}
