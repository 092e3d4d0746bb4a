/*
 * Wraps a BlockingTask as a Runnable whose run does nothing and uses the inherited exclusive-owner
 * slot to record a thread; toString forwards to the wrapped task.
 */
package app.concurrent;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final BlockingTask delegate;

    public ThreadOwnedRunnable(BlockingTask delegate) {
        this.delegate = delegate;
    }

    /**
     * Exposes the protected setExclusiveOwnerThread to outside callers; passing null clears the
     * recorded owner.
     */
    public static void setOwnerThread(ThreadOwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override public final void run() {
        // No-op.
    }

    @Override public final String toString() {
        return delegate.toString();
    }
}
