package app.analytics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

/**
 * Reports a player's playback to the platform's media metrics through its playback session.
 */
public final class PlaybackMetricsListener {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsListener(Context context, PlaybackSession playbackSession) {
        // Only the session is stored; the context argument is not retained.
        this.playbackSession = playbackSession;
    }
}
