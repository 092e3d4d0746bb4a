package app.model;

/** The player's timeline: the uid of the period now playing. */
public final class Timeline {
    /**
     * Null until set; QueueTracker matches period uids against it.
     */
    public Object periodUid;
}
