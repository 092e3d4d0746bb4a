package app.runner;

import com.fongmi.android.tv.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.PeriodId;

/** Hands session-manager errors of one window and period to its listeners on the main thread. */
public final class EventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;
    /**
     * Copy-on-write, so listeners may change while errors are being posted.
     */
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public EventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void onError(Exception e) {
        // One post per listener, each its own main-thread task of kind 0.
        for (EventListener listener : listeners) App.post(new TaskRunnable(this, listener, e, 0));
    }
}
