/*
 * Checks that a ResultTask built from a callable ends up holding either its value or, after a
 * throw, the exception, once background work has drained.
 */
package app.task2;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackFutureTaskTest {

    /** Runs after all queued background work. */
    public static void drain() throws Exception {
        FutureTask f = new FutureTask(() -> null);
        util.CommonUtils.backgroundExecutor().execute(f);
        // Blocks until the no-op task has run.
        f.get();
    }

    @Test
    public void handsTheResultOrFailureToTheListener() throws Exception {
        ResultTask ok = new ResultTask(() -> new TaskResult("v"));
        ResultTask bad = new ResultTask(() -> { throw new Exception("x"); });
        drain();
        assertEquals("v", ok.result.value);
        // The thrown exception arrives wrapped: its message is read from the cause of the stored
        // exception.
        assertEquals("x", bad.result.exception.getCause().getMessage());
    }
}
