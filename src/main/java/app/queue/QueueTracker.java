package app.queue;

import java.util.Objects;

import app.dispatch.ReleaseBuffer;
import app.media.PeriodId;
import app.model.Timeline;
import app.player.PlayerImpl;

/** Tracks the player's queue: the playing (first) and reading (current) periods and the one now playing. */
public final class QueueTracker {
    public Object queue, firstId, timeline;
    public PeriodId currentId, resolvedId;

    /** The queued period (or else the first one, when the queue is empty) whose uid the player's timeline plays. */
    public static PeriodId resolve(PlayerImpl player, ReleaseBuffer queue, PeriodId first, Timeline timeline) {
        Object uid = player.getTimeline().periodUid;
        // The first match wins; a null uid matches a null timeline uid.
        for (Object id : queue) if (Objects.equals(((PeriodId) id).uid, uid)) return (PeriodId) id;
        // first counts only when the queue is empty; any other miss gives null.
        return queue.isEmpty() && first != null && Objects.equals(first.uid, uid) ? first : null;
    }

    public void update(Timeline timeline) {
        this.timeline = timeline;
    }
}
