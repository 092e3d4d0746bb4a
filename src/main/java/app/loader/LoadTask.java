package app.loader;

import java.util.concurrent.CountDownLatch;

/** One load of a loader: whether it loaded, and a latch released when it finishes. */
public final class LoadTask {
    public final Loader loader;
    /**
     * Count of one: the first finish() releases every waiter, and later calls do nothing.
     */
    public final CountDownLatch done = new CountDownLatch(1);
    public boolean loaded;

    public LoadTask(Loader loader) {
        this.loader = loader;
    }

    public void finish() {
        done.countDown();
    }
}
