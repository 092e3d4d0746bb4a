/*
 * Checks PointDistance on a 3-4-5 right triangle.
 */
package anim.ramp;

import static org.junit.Assert.*;

import geometry.Point;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointDistanceTest {

    @Test
    public void distance() {
        PointDistance p = new PointDistance();
        p.from = new Point();
        p.to = new Point();
        p.from.x = p.from.y = 1;
        p.to.x = 4;
        p.to.y = 5;
        // From (1,1) to (4,5) the offsets are 3 and 4, so the straight-line distance is 5.
        assertEquals(5, p.distance(), 0);
    }
}
