/*
 * Checks that NamedLock instances with the same key share one lock object while another key gets
 * its own, and that only the instance built with true holds a keyLock.
 */
package app.util.lock;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedLockTest {

    @Test
    public void sharesOneLockPerKey() {
        NamedLock a = new NamedLock("db", true), b = new NamedLock("db", false), c = new NamedLock("x", false);
        assertSame(a.lock, b.lock);
        assertNotSame(a.lock, c.lock);
        assertNotNull(a.keyLock);
        assertNull(b.keyLock);
    }
}
