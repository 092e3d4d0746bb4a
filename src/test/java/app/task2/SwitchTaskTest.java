/*
 * Checks how AnimatedDrawable turns progress fractions into frames on a 0–60 composition,
 * including values set before any composition exists.
 */
package app.task2;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwitchTaskTest {

    /**
     * Formats the animator's limits and current frame as min-max@frame so one assert covers all
     * three.
     */
    static String range(AnimatedDrawable d) {
        return d.animator.minFrame + "-" + d.animator.maxFrame + "@" + d.animator.frame;
    }

    @Test
    public void minAndMaxProgress() {
        AnimatedDrawable d = new AnimatedDrawable();
        d.setComposition(new Composition(0, 60));
        d.setMinFrame(10);
        d.setMaxProgress(.5f);
        // Max progress 0.5 of 60 frames gives frame 30. The minimum stays at the frame set
        // directly.
        assertEquals("10.0-30.0@0.0", range(d));
        d.setMinProgress(.26f);
        // A min progress of 0.26, which is 15.6 of 60, ends up as frame 15.0.
        assertEquals("15.0-30.0@0.0", range(d));
    }

    @Test
    public void progressWaitsForTheComposition() {
        AnimatedDrawable d = new AnimatedDrawable();
        d.setMaxProgress(.5f);
        d.setProgress(.75f);
        d.setComposition(new Composition(0, 60));
        // Both values wait until the composition exists, then become max frame 30 and current
        // frame 45.
        assertEquals("0.0-30.0@45.0", range(d));
    }
}
