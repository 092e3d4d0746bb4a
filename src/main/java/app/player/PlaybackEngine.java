package app.player;

import android.content.Context;
import android.os.Build;

import app.analytics.PlaybackAnalytics;
import app.analytics.PlayerSession;
import app.media.ViewLoadTask;

import util.CommonUtils;

/**
 * The player: its analytics and its session, which gets the platform's media metrics (API 31+)
 * in the background.
 */
public class PlaybackEngine {
    public final PlaybackAnalytics analytics = new PlaybackAnalytics();
    public final PlayerSession session = new PlayerSession();

    public PlaybackEngine(Context context, boolean usePlatformDiagnostics) {
        if (Build.VERSION.SDK_INT >= 31) {
            CommonUtils.backgroundExecutor().execute(
                    new ViewLoadTask(context, usePlatformDiagnostics, this, session));
        }
    }
}
