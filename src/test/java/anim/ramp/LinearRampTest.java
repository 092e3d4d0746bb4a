/*
 * Runs LinearRamp through TimedRampTest's shared setup and update checks, testing where it places
 * the item at two moments.
 */
package anim.ramp;

import static anim.ramp.TimedRampTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinearRampTest {

    @Test
    public void output() {
        LinearRamp r = ramp(new LinearRamp(new Duration()));
        // The expected x values fit a start at -80 moving 0.5 px per ms: 1000 ms in gives -80 +
        // 500 = 420, and 4000 ms in gives 1920.
        assertArrayEquals(new float[]{420, -1, 500, 29}, r.computeOutput(d, 6000), 0);
        assertEquals(1920, r.computeOutput(d, 9000)[0], 0);
    }

    @Test
    public void update() {
        // After the update at 6000 ms the current value must equal the 420 computed above.
        TimedRampTest.update(ramp(new LinearRamp(new Duration())), 420);
    }
}
