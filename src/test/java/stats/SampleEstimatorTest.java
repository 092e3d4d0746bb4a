/*
 * Checks SampleEstimator's counters and its estimate. The findIndex here returns its input, so
 * each add maps straight to index i of sizes.
 */
package stats;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleEstimatorTest {

    private final SampleEstimator e = new SampleEstimator() {
        @Override
        public int findIndex(int i, byte[] data) {
            return i;
        }
    };

    private void add(int index, int times) {
        // sizes is reset on every call, so each add sees the same two-entry table.
        e.sizes = new int[] {100, 600};
        for (int i = 0; i < times; i++) e.add(index, null, 2);
    }

    @Test
    public void addCountsHitsOfRateTwoAndResetClears() {
        e.weight = 2f;
        add(0, 1);
        add(1, 1);
        add(5, 1);
        add(-1, 1);
        // This add uses rate 1 instead of 2, so it checks adds at another rate against the
        // counters.
        e.add(0, null, 1);
        assertEquals(3, e.count);
        assertEquals(1, e.hits);
        e.reset();
        assertEquals(0, e.count + e.hits);
        // reset zeroes the counters but keeps the configured weight.
        assertEquals(2f, e.weight, 0);
    }

    @Test
    public void estimate() {
        e.weight = 1f;
        add(0, 4);
        assertEquals(0.01f, e.estimate(), 0);
        add(0, 1);
        assertEquals(0.99f, e.estimate(), 0);
        add(1, 15);
        assertEquals(1 / 3f, e.estimate(), 1e-6);
    }
}
