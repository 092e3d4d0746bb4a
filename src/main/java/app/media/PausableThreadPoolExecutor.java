/*
 * Runs tasks on ten worker threads fed from an unbounded queue. Before each task, a worker takes
 * pauseLock, reads paused and waits on the unpaused condition while the flag is set.
 */
package app.media;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PausableThreadPoolExecutor extends ThreadPoolExecutor {
    public final ReentrantLock pauseLock;
    public final Condition unpaused;
    public boolean paused;

    public PausableThreadPoolExecutor() {
        // Core and maximum size are both 10, so the unbounded queue holds extra tasks rather than
        // starting more threads.
        super(10, 10, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        this.pauseLock = new ReentrantLock();
        this.unpaused = this.pauseLock.newCondition();
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        this.pauseLock.lock();
        try {
            // The loop rechecks the flag after every wakeup, so a spurious wakeup, or a signal
            // sent while paused is still true, sends the worker back to waiting.
            while (this.paused) {
                this.unpaused.await();
            }
        } catch (InterruptedException ie) {
            // Restores the interrupt status that await cleared. The method then returns and the
            // task still runs.
            t.interrupt();
        } finally {
            this.pauseLock.unlock();
        }
    }
}
