/*
 * Checks that EmptyRamp stays inert: after start and an update it is inactive, computes no output
 * and reports type 0 with zero values.
 */
package anim.ramp;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyRampTest {

    @Test
    public void inert() {
        EmptyRamp r = new EmptyRamp();
        r.start(true);
        r.update(null, 5);
        assertFalse(r.isActive());
        assertNull(r.computeOutput(null, 0));
        assertEquals(0, r.getType());
        // Only the sum of the four values is checked, with zero tolerance.
        assertEquals(0, r.getTargetValue() + r.getEndValue() + r.getCurrentEndValue() + r.getCurrentValue(), 0);
    }
}
