/*
 * Receives session errors and posts them to the main thread. The window index and period id are
 * packed into a Pair alongside the exception, for the dispatcher around the analytics collector.
 */
package app.player;

import android.util.Pair;

import com.fongmi.android.tv.App;

import app.analytics.AnalyticsCollector;
import app.media.PeriodId;
import app.runner.EventListener;
import app.runner.TaskRunnable;

/** Forwards a media source's session errors to the player's analytics on the main thread. */
public final class ForwardingListener implements EventListener {
    public final Dispatcher dispatcher;

    public ForwardingListener(AnalyticsCollector listener) {
        // The collector is reached only through this dispatcher.
        dispatcher = new Dispatcher(listener);
    }

    @Override
    public void onError(int windowIndex, PeriodId id, Exception e) {
        // Posting keeps the caller's thread from running the handling.
        App.post(new TaskRunnable(this, Pair.create(windowIndex, id), e, 11));
    }

    public static final class Dispatcher {
        public final Object listener;

        Dispatcher(Object listener) {
            this.listener = listener;
        }
    }
}
