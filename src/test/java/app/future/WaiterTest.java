/*
 * Checks that a thread blocked in get is queued as a waiter and woken by set, which leaves the
 * sentinel in the waiter slot.
 */
package app.future;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaiterTest {

    @Test
    public void queuedWaiterIsReleasedOnSet() throws Exception {
        BaseFuture f = new BaseFuture();
        Thread t = new Thread(() -> {
            try { f.get(); } catch (InterruptedException e) { }
        });
        t.start();
        while (f.waiters == null) Thread.sleep(5);
        assertSame(t, f.waiters.thread);
        f.set(1);
        t.join(2000);
        assertFalse(t.isAlive());
        // After set, the waiter list is replaced by the shared sentinel.
        assertSame(Waiter.SENTINEL, f.waiters);
    }
}
