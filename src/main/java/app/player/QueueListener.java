package app.player;

import com.fongmi.android.tv.App;

import app.analytics.AnalyticsCollector;
import app.dispatch.ReleaseSource;
import app.media.PeriodId;
import app.runner.TaskRunnable;

/** The player's media-period queue: tells the analytics when it changes, on the main thread. */
public final class QueueListener {
    public final AnalyticsCollector analytics;

    public QueueListener(AnalyticsCollector analytics) {
        this.analytics = analytics;
    }

    public void notifyQueueUpdate(ReleaseSource queue, PeriodId reading) {
        // Posted to the main thread, so the analytics see the update after this call returns; kind
        // 10.
        App.post(new TaskRunnable(this, queue, reading, 10));
    }
}
