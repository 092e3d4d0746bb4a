/*
 * Checks that a ThreadOwnedRunnable wrapping a BlockingTask reports its delegate's toString after
 * running once on the test thread.
 */
package app.concurrent;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadOwnedRunnableTest {

    @Test
    public void showsItsDelegate() {
        BlockingTask task = new BlockingTask();
        ThreadOwnedRunnable r = new ThreadOwnedRunnable(task);
        r.run();
        assertEquals(task.toString(), r.toString());
    }
}
