/*
 * Checks BaseFuture's atomic helper and setter: a waiters swap only succeeds against the expected
 * current value, and a value can be set once.
 */
package app.future;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizedAtomicHelperTest {

    @Test
    public void casSwapsOnlyTheExpectedObject() {
        BaseFuture f = new BaseFuture();
        Waiter w = new Waiter(0);
        assertTrue(BaseFuture.ATOMIC_HELPER.casWaiters(f, null, w));
        // The second swap fails because waiters now holds w, not null.
        assertFalse(BaseFuture.ATOMIC_HELPER.casWaiters(f, null, null));
        assertSame(w, f.waiters);
        f.set("a");
        // A second set returns false and leaves the first value in place.
        assertFalse(f.set("b"));
        assertEquals("a", f.value);
    }
}
