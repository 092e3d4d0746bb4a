/*
 * Checks that HandlePool reuses released handles: two obtains give distinct handles, and after
 * release the next obtain returns the released one.
 */
package app.lifecycle;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReleasableHandleTest {

    @Test
    public void releaseReturnsItToThePool() {
        HandlePool pool = new HandlePool();
        ReleasableHandle h = pool.obtain();
        assertNotSame(h, pool.obtain());
        h.release();
        assertSame(h, pool.obtain());
    }
}
