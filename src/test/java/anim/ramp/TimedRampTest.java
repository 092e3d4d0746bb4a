/*
 * Tests TimedRamp and provides the helpers that LinearRampTest reuses. ramp sets up a fixed scene
 * on a ramp and starts it. update then drives the ramp at two item times and checks its state.
 * Both helpers use the static displayer, so ramp must run before update or computeOutput.
 */
package anim.ramp;

import static org.junit.Assert.*;

import danmaku.DanmakuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import render.DanmakuDisplayer;

@RunWith(RobolectricTestRunner.class)
public class TimedRampTest {

    /**
     * Displayer shared by the helpers; each ramp call replaces it.
     */
    static DanmakuDisplayer d;

    // 1920 wide, item 80x30 from 5000 ms, 4000 ms long
    static <T extends TimedRamp> T ramp(T r) {
        d = new DanmakuDisplayer();
        d.width = 1920;
        r.item = new DanmakuItem(r.getType());
        r.item.paintWidth = 80;
        r.item.paintHeight = 30;
        r.item.startTime = 5000;
        r.duration.value = 4000;
        // Before onStart the ramp gives no output.
        assertNull(r.computeOutput(d, 6000));
        r.onStart(d, false);
        return r;
    }

    static void update(TimedRamp r, float x) {
        // At 6000 ms the item is one second into its 4000 ms run.
        r.item.time = 6000;
        r.update(d, 50);
        r.update(d, 70);
        assertEquals(x, r.getCurrentValue(), 0);
        // The target stays at the first update's 50 even though 70 follows.
        assertEquals(50, r.getTargetValue(), 0);
        assertTrue(r.isActive());
        // 9000 ms is the item's end (5000 + 4000), where the ramp must turn inactive.
        r.item.time = 9000;
        r.update(d, 50);
        assertFalse(r.isActive());
    }

    @Test
    public void start() {
        // A slope of 0.5 px/ms is the full travel, 1920 + 80, spread over 4000 ms.
        assertEquals(0.5f, ramp(new TimedRamp(new Duration())).slope, 0);
    }

    @Test
    public void output() {
        TimedRamp r = ramp(new TimedRamp(new Duration()));
        // At 6000 ms the left edge is 1920 − 0.5 × 1000 = 1420 and the right edge is 80 further
        // along; at 9000 ms the left edge reaches −80, fully past the left side.
        assertArrayEquals(new float[]{1420, -1, 1500, 29}, r.computeOutput(d, 6000), 0);
        assertEquals(-80, r.computeOutput(d, 9000)[0], 0);
    }

    @Test
    public void update() {
        update(ramp(new TimedRamp(new Duration())), 1420);
    }
}
