package app.player;

import android.content.Context;
import android.os.Build;

import app.analytics.AnalyticsCollector;
import app.analytics.PlayerSession;
import app.media.ViewLoadTask;
import app.model.Timeline;

import media.TrackParameters;
import playerbase.AbstractPlayer;
import selector.SelectorParameters;

import util.CommonUtils;

/**
 * The player: its analytics and its session, which gets the platform's media metrics (API 31+)
 * in the background, and the parameters its tracks are chosen by.
 */
public class PlayerImpl extends AbstractPlayer {
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public final PlayerSession session = new PlayerSession();
    public final Timeline timeline = new Timeline();
    /**
     * Starts as SelectorParameters; the setter replaces it without a null check.
     */
    private TrackParameters trackParameters = new SelectorParameters();
    public final PlayerListeners listeners = new PlayerListeners();
    public common.VideoSize videoSize;
    public Object videoOutput;

    public PlayerImpl(Context context, boolean usePlatformDiagnostics) {
        // Set before the metrics task starts, so the collector already has its player.
        analytics.player = this;
        // Media metrics exist only from API 31 (S); older devices skip the session setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Runs on a background executor, so the session may still be unset while the player is
            // in use.
            CommonUtils.backgroundExecutor().execute(
                    new ViewLoadTask(context, usePlatformDiagnostics, this, session));
        }
    }

    public Timeline getTimeline() {
        return timeline;
    }

    /** The surface (or view) the video is drawn on. */
    public void setVideoOutput(Object output) {
        // Only stored; nothing is attached to the output here.
        videoOutput = output;
    }

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters trackParameters) {
        this.trackParameters = trackParameters;
    }
}
