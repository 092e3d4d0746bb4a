package loader;

import java.io.IOException;

/** Told of a load task's start, end, cancel and errors. */
public interface LoadCallback {
    void onLoadStarted(LoadTask task, long time, long duration, int retryCount);

    void onLoadCompleted(LoadTask task, long time, long duration);

    void onLoadCanceled(LoadTask task, long time, long duration, boolean canceled);

    /**
     * The returned action decides whether the task is retried.
     */
    ErrorAction onLoadError(LoadTask task, long time, long duration, IOException error, int errorCount);
}
