/*
 * Exercises HeadingProperty as one object whose public fields serve three jobs: applying an
 * accessibility heading to a view through a view tag and a wrapping delegate, stepping over a
 * SlotList with remove and comodification checks, and reading shorts out of a ByteBuffer. Each
 * test sets the fields it needs directly before calling, and JUnit gives every test a fresh p and
 * v.
 */
package compat;

import static org.junit.Assert.*;

import android.view.View;

import accessibility.DelegateAdapter;
import collection.SlotList;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.SharedState;

@RunWith(RobolectricTestRunner.class)
public class ViewTagIteratorTest {

    private final HeadingProperty p = new HeadingProperty();
    private final View v = new View(RuntimeEnvironment.getApplication());

    @Test
    public void setValue() {
        SharedState shared = SharedState.instance;
        // A newly made property must not replace the process-wide SharedState singleton when it
        // applies a heading.
        new HeadingProperty().setValue(v, true);
        assertSame(shared, SharedState.instance);
        assertTrue(v.isAccessibilityHeading());
        p.lastReturned = 99;
        // Clearing the heading on a view that had no delegate of its own leaves the view with no
        // delegate at all.
        p.setValue(v, false);
        assertNull(v.getAccessibilityDelegate());
        View.AccessibilityDelegate own = new View.AccessibilityDelegate();
        v.setAccessibilityDelegate(own);
        p.setValue(v, true);
        assertEquals(true, v.getTag(p.cursor));
        // The view's own delegate is wrapped rather than replaced, and the adapter keeps it as the
        // original.
        assertSame(own, ((DelegateAdapter) v.getAccessibilityDelegate()).compat.original);
    }

    @Test
    public void iteratesSlots() {
        SlotList list = new SlotList();
        list.slots = new int[] {-1, 5};
        list.size = 2;
        p.data = list;
        p.cursor = 0;
        // Slot 0 holds -1, the value that remove writes, so skipInvalid moves the cursor past it
        // to slot 1.
        p.skipInvalid();
        assertEquals(1, p.cursor);
        assertTrue(p.hasNext());
        p.lastReturned = 1;
        p.remove();
        assertEquals(-1, list.slots[1]);
        // The removal uses up the last returned slot, so a second remove at once is rejected.
        assertThrows(IllegalStateException.class, p::remove);
        // Bumping modCount outside the iterator makes it differ from the count the iterator
        // expects.
        list.modCount++;
        assertThrows(ConcurrentModificationException.class, p::checkForComodification);
    }

    @Test
    public void readShortWithinLimit() {
        // Offsets count from lastReturned 8, so offset 2 reads bytes 10 and 11 of the 12-byte
        // buffer, where 513 is stored big-endian. The read at offset 4 lies past the end and gives
        // 0 instead of throwing.
        p.data = ByteBuffer.allocate(12).putShort(10, (short) 513);
        p.lastReturned = 8;
        p.expectedModCount = 4;
        assertEquals(513, p.readShort(2));
        assertEquals(0, p.readShort(4));
    }
}
