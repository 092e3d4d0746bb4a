/*
 * Checks that a paused executor holds queued tasks until it is resumed under its pause lock.
 */
package app.media;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PausableThreadPoolExecutorTest {

    @Test
    public void pausedTasksWaitForResume() throws Exception {
        PausableThreadPoolExecutor ex = new PausableThreadPoolExecutor();
        ex.paused = true;
        CountDownLatch ran = new CountDownLatch(1);
        ex.execute(ran::countDown);
        // A 200 ms wait must time out, which shows the task is held back while paused.
        assertFalse(ran.await(200, TimeUnit.MILLISECONDS));
        // The flag is cleared and waiters are signalled while holding the lock, so the waiting
        // worker wakes and runs the task.
        ex.pauseLock.lock();
        ex.paused = false;
        ex.unpaused.signalAll();
        ex.pauseLock.unlock();
        assertTrue(ran.await(20, TimeUnit.SECONDS));
        ex.shutdown();
    }
}
