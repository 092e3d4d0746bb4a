/*
 * Checks on a TimePickerView that a second press 150 ms after a tap, inside the double-tap window,
 * is not reported as consumed by dispatchTouchEvent.
 */
package com.google.android.material.timepicker;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DoubleTapListenerTest {

    /**
     * Event at (5, 5) with down time 0 and event time t, so both taps land on the same point.
     */
    static MotionEvent ev(long t, int action) {
        return MotionEvent.obtain(0, t, action, 5, 5, 0);
    }

    @Test
    public void doubleTapIsNotConsumed() {
        TimePickerView v = new TimePickerView(RuntimeEnvironment.getApplication(), null);
        v.dispatchTouchEvent(ev(0, MotionEvent.ACTION_DOWN));
        v.dispatchTouchEvent(ev(50, MotionEvent.ACTION_UP));
        assertFalse(v.dispatchTouchEvent(ev(150, MotionEvent.ACTION_DOWN)));
    }
}
