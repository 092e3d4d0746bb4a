package app.loader;

import app.holder.ValueHolder;
import app.runner.TaskRunnable;

/** Reloads the held request from a new url. */
public final class LoadCallback {
    public final ValueHolder holder = new ValueHolder();

    public void onUrl(String url, LoadSource source) {
        // Runs synchronously on the calling thread; nothing is posted.
        new TaskRunnable(this, url, source, 8).run();
    }
}
