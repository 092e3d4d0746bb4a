package app.player;

import android.content.Context;
import android.os.Build;

import app.analytics.AnalyticsCollector;
import app.analytics.PlayerSession;
import app.media.ViewLoadTask;
import app.model.Timeline;

import util.CommonUtils;

/**
 * The player: its analytics and its session, which gets the platform's media metrics (API 31+)
 * in the background.
 */
public class PlayerImpl {
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public final PlayerSession session = new PlayerSession();
    public final Timeline timeline = new Timeline();

    public PlayerImpl(Context context, boolean usePlatformDiagnostics) {
        analytics.player = this;
        if (Build.VERSION.SDK_INT >= 31) {
            CommonUtils.backgroundExecutor().execute(
                    new ViewLoadTask(context, usePlatformDiagnostics, this, session));
        }
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
