package app.analytics;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's analytics: the listeners that receive its events.
 */
public final class PlaybackAnalytics {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
