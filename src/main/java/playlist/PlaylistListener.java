package playlist;

import hls.PlaylistTracker;

/** Hears playlist events for its tracker. */
public class PlaylistListener {
    public final PlaylistTracker tracker;

    public PlaylistListener(PlaylistTracker tracker) {
        // The tracker is fixed for this listener's whole lifetime.
        this.tracker = tracker;
    }
}
