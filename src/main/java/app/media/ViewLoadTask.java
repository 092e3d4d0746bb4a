/*
 * Performs one of two jobs, chosen by which constructor built it. Kind 0 loads an image into an
 * ImageView through Glide. Kind 1 sets up a playback metrics listener and binds its session id to
 * a player session. The four generic fields hold different types for each kind, and run casts them
 * back according to kind.
 */
package app.media;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.analytics.AnalyticsCollector;
import app.analytics.PlaybackMetricsListener;
import app.analytics.PlayerSession;
import app.player.PlayerImpl;
import app.session.SessionIdHolder;
import app.util.Diagnostics;

public final class ViewLoadTask implements Runnable {
    public final Object context;
    public final Object target;
    public final boolean useCenterCrop;
    public final Object payload;
    public final int kind;

    public ViewLoadTask(final ImageView v, final String key, String result, final boolean crop) {
        // In this form target holds the view, payload the load key, context the third argument
        // string, and useCenterCrop the crop flag.
        this.kind = 0;
        this.target = v;
        this.payload = key;
        this.context = result;
        this.useCenterCrop = crop;
    }

    public ViewLoadTask(final Context context, final boolean experimental, final PlayerImpl manager, final PlayerSession source) {
        // Here useCenterCrop carries the experimental flag, payload the player and context the
        // session.
        this.kind = 1;
        this.target = context;
        this.useCenterCrop = experimental;
        this.payload = manager;
        this.context = source;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
            final ImageView v = (ImageView)this.target;
            final RequestManager manager = Glide.with(v);
            final String key = (String)this.payload;
            // The load is sized to the view's current width and height. ImageViewTarget gets the
            // stored third argument as its key and the load key as its request tag, so a failure
            // records the load key.
            manager.load(ImageLoader.createKey(key)).override(v.getWidth(), v.getHeight()).listener(new ImageViewTarget(v, (String)this.context, key, this.useCenterCrop)).into(v);
            break;
        default:
            final Context context = (Context)this.target;
            final boolean experimental = this.useCenterCrop;
            final PlayerImpl manager2 = (PlayerImpl)this.payload;
            final PlayerSession source = (PlayerSession)this.context;
            // The service lookup can return null. In that case no listener is made, a diagnostic
            // is logged and the session is left untouched.
            final MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
            final PlaybackMetricsListener metricsListener;
            if (metricsManager == null) {
                metricsListener = null;
            } else {
                metricsListener = new PlaybackMetricsListener(context, metricsManager.createPlaybackSession());
            }
            if (metricsListener == null) {
                Diagnostics.log("ExoPlayerImpl", "MediaMetricsService unavailable.");
                break;
            }
            // The player's analytics gets the listener only when the flag is set. The session id
            // is assigned in both cases.
            if (experimental) {
                final AnalyticsCollector analytics = manager2.analytics;
                analytics.listeners.add(metricsListener);
            }
            final LogSessionId sessionId = metricsListener.playbackSession.getSessionId();
            // Holding the session's monitor keeps the check and the write together, so two tasks
            // synchronizing on the same session cannot both see NONE and both assign.
            synchronized (source) {
                final SessionIdHolder holder = source.sessionIdHolder;
                // The session id may only be assigned once.
                Diagnostics.checkState(((LogSessionId) holder.sessionId).equals(LogSessionId.LOG_SESSION_ID_NONE));
                holder.sessionId = sessionId;
            }
            break;
        }
    }
}
