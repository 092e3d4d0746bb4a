/*
 * Checks that frame limits set on an AnimatedDrawable before it has a composition are applied once
 * one arrives, with maximum frame 12 stored as 12.99.
 */
package app.task2;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeferredLoadTest {

    @Test
    public void frameRangeWaitsForTheComposition() {
        AnimatedDrawable d = new AnimatedDrawable();
        d.setMinAndMaxFrame(3, 12);
        d.setComposition(new Composition(0, 60));
        assertEquals("3.0-12.99@0.0", SwitchTaskTest.range(d));
    }
}
