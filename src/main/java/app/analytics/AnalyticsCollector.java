package app.analytics;

import java.util.concurrent.CopyOnWriteArrayList;

import app.media.PeriodId;
import app.player.PlayerImpl;
import app.queue.QueueTracker;
import app.runner.EventListener;

/**
 * The player's analytics: the listeners that receive its events.
 */
public final class AnalyticsCollector implements EventListener {
    /**
     * Holds any object, but only AnalyticsListener ones receive events.
     */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final QueueTracker queueTracker = new QueueTracker();
    public PlayerImpl player;

    /** The time of the period being read. */
    public EventTime readingEventTime() {
        // The tracker's current id is read at call time; later changes don't alter this time.
        return new EventTime(queueTracker.currentId);
    }

    public void sendEvent(EventTime time, int id, Object event) {
        for (Object listener : listeners) {
            // Other listener types are skipped without error; copy-on-write lets listeners change
            // mid-send.
            if (listener instanceof AnalyticsListener) ((AnalyticsListener) listener).onEvent(time, id, event);
        }
    }

    /** A session-manager error: event 1024. */
    @Override
    public void onError(int windowIndex, PeriodId id, Exception e) {
        sendEvent(new EventTime(id), 1024, e);
    }
}
