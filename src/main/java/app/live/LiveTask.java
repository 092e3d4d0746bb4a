/*
 * When run, it loads the manager's live config through loadLive, which reports to the callback.
 * The work runs on whatever thread executes it.
 */
package app.live;

import callback.LoadCallback;

/** Loads the manager's live config in the background (kind 4). */
public final class LiveTask implements Runnable {

    public final LiveManager manager;
    public final LoadCallback callback;
    public final int kind;

    public LiveTask(LiveManager manager, LoadCallback callback, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.loadLive(callback);
    }
}
