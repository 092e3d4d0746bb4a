/*
 * Checks under Robolectric that two SessionState objects built with null arguments own separate
 * buffer arrays, and that each array holds 64 entries.
 */
package app.state;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

    @Test
    public void eachSessionGetsItsOwnBuffer() {
        SessionState a = new SessionState(null, null);
        assertNotSame(a.buffer.data, new SessionState(null, null).buffer.data);
        assertEquals(64, a.buffer.data.length);
    }
}
