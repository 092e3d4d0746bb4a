/*
 * Checks Duration's fixed-value conversions, including how the negative-infinity sentinel and a
 * null scale are handled.
 */
package app.util.time;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationTest {

    @Test
    public void convert() {
        assertEquals(3, Duration.convert(7, TimeScale.MILLISECONDS));
        // The NEG_INFINITE sentinel comes out as Long.MIN_VALUE rather than being scaled.
        assertEquals(Long.MIN_VALUE, Duration.convert(Duration.NEG_INFINITE, TimeScale.NANOSECONDS));
        // A null scale throws NullPointerException instead of falling back to a default.
        assertThrows(NullPointerException.class, () -> Duration.convert(7, null));
    }

    @Test
    public void toMillis() {
        assertEquals(3, Duration.toMillis(7));
        // 2_000_000 converts to 1 millisecond, the value the rest of the code expects back from
        // toMillis.
        assertEquals(1, Duration.toMillis(2_000_000));
    }
}
