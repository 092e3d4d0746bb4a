/*
 * Checks that the two shared BooleanResult constants carry their matching value and that TRUE
 * holds no exception.
 */
package app.concurrent;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooleanResultTest {

    @Test
    public void sharedResults() {
        assertTrue(BooleanResult.TRUE.value);
        assertFalse(BooleanResult.FALSE.value);
        assertNull(BooleanResult.TRUE.exception);
    }
}
