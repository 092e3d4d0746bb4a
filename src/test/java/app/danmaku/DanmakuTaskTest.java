/*
 * Tests two time-driven UI pieces: a danmaku item that finishes and tells its listener, and a
 * leanback DatePicker whose column ranges follow the min and max dates. Both advance the main
 * looper by two seconds with idle before asserting, so delayed posts have run by then.
 */
package app.danmaku;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.leanback.widget.picker.DatePicker;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;
import live.LiveController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import wheel.ColumnState;

@RunWith(RobolectricTestRunner.class)
public class DanmakuTaskTest {

    /**
     * Advances the main looper clock by 2 s and runs what became due.
     */
    static void idle() {
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    @Test
    public void finish() {
        DanmakuItem item = new DanmakuItem();
        LiveController c = new LiveController();
        item.listener = c;
        // An elapsed value left over from before must be reset to 0 once the item finishes.
        item.elapsed = 9;
        item.start(100);
        idle();
        assertTrue(item.finished && c.finished);
        assertEquals(0, item.elapsed);
    }

    // column i's range and selected child
    static void column(DatePicker p, int i, int min, int max, int selected) {
        ColumnState s = p.columns.get(i);
        assertEquals(min + "-" + max, s.minValue + "-" + s.maxValue);
        assertTrue(p.columnViews.get(i).getChildAt(selected).isSelected());
    }

    @Test
    public void datePicker() {
        Activity a = Robolectric.setupActivity(Activity.class);
        DatePicker p = new DatePicker(a, null);
        a.setContentView(p);
        // Calendar months are zero-based, so 2 is March: the range runs from 10 Mar 2020 to 20 Mar
        // 2022.
        p.minDate.set(2020, 2, 10);
        p.maxDate.set(2022, 2, 20);
        p.setDate(new GregorianCalendar(2020, 2, 15).getTimeInMillis());
        idle();
        // In the minimum year, months start at March (2–11) and days at the 10th, so the 15th is
        // child 15 − 10 = 5.
        column(p, 0, 2020, 2022, 0);
        column(p, 1, 2, 11, 0);
        column(p, 2, 10, 31, 5);
        p.setDate(new GregorianCalendar(2021, 2, 15).getTimeInMillis());
        idle();
        // In 2021 there is no lower limit, so months run 0–11 with March at child 2, and days run
        // 1–31 with the 15th at child 14.
        column(p, 1, 0, 11, 2);
        column(p, 2, 1, 31, 14);
    }
}
