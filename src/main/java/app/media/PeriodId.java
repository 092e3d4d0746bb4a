package app.media;

/** Identifies a media period by the uid of its period. */
public final class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        // QueueTracker compares uid with Objects.equals, so two null uids match.
        this.uid = uid;
    }
}
