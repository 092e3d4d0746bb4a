package app.runner;

import app.media.PeriodId;

/** Hears session-manager errors for a window and period. */
public interface EventListener {
    /**
     * When dispatched through EventDispatcher, this runs on the main thread.
     */
    void onError(int windowIndex, PeriodId id, Exception e);
}
