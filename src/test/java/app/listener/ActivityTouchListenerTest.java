/*
 * Tests touch handling: a listener that calls back, a double-tap detector timed from the last up
 * event, and three activities whose root views take gestures. Each test sends synthetic events
 * through dispatchTouchEvent with the touch helper and checks either the returned consumed flag or
 * the visible effect.
 */
package app.listener;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import com.fongmi.android.tv.ui.activity.*;
import castaction.CastAction;
import databinding.OverlayBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTouchListenerTest {

  /**
   * Builds an event at time 0 and point (0, 0) and dispatches it; the result says whether the view
   * consumed it.
   */
  static boolean touch(View v, int action) {
    return v.dispatchTouchEvent(obtain(0, 0, action, 0, 0, 0));
  }

  /**
   * Starts the activity and returns the first child of its content frame, the root of its layout.
   */
  static View content(Class<? extends Activity> c) {
    return ((ViewGroup) Robolectric.setupActivity(c).findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void touchCallback() {
    int[] n = {0};
    View v = new View(Robolectric.setupActivity(Activity.class));
    // The listener runs the callback on down.
    v.setOnTouchListener(new ActivityTouchListener(new CallbackHolder((TouchCallback) () -> n[0]++), 0));
    // The listener does not consume the event, so dispatch returns false.
    assertFalse(touch(v, ACTION_DOWN));
    assertEquals(1, n[0]);
  }

  @Test
  public void doubleTap() {
    StringBuilder taps = new StringBuilder();
    View v = new View(Robolectric.setupActivity(Activity.class));
    DoubleTap.Detector d = new DoubleTap.Detector(v, taps::append);
    touch(v, ACTION_DOWN);
    touch(v, ACTION_UP);
    // Two quick ups report false and then true; the second up is the double tap.
    touch(v, ACTION_UP);
    // Moving the last up 1000 ms into the past makes the next up too late to count.
    d.lastUpTime -= 1000;
    touch(v, ACTION_UP);
    d.lastUpTime += 60000; // the clock went back
    // An up that appears to come before the previous one is also rejected, so the result string
    // ends with two falses.
    touch(v, ACTION_UP);
    assertEquals("falsetruefalsefalse", taps.toString());
  }

  @Test
  public void castGesture() {
    CastActivity a = Robolectric.buildActivity(CastActivity.class, new Intent().putExtra("extra.castAction", new CastAction(null, null, null, null, 31))).setup().get();
    // The cast screen's gesture view is the parent of name, and it must consume the down event.
    assertTrue(touch((View) a.name.getParent(), ACTION_DOWN));
  }

  @Test
  public void liveGesture() {
    assertTrue(touch(content(LiveActivity.class), ACTION_DOWN));
  }

  @Test
  public void videoGesture() {
    VideoActivity a = Robolectric.setupActivity(VideoActivity.class);
    OverlayBinding o = (OverlayBinding) a.binding.widget;
    // With both overlays shown, the down is consumed and the following up must hide the indicator
    // and the panel.
    a.gesture.indicatorShown = a.gesture.panelShown = true;
    assertTrue(touch(a.binding.root, ACTION_DOWN));
    touch(a.binding.root, ACTION_UP);
    assertTrue(o.indicator.getVisibility() == View.GONE && ((View) o.panel).getVisibility() == View.GONE);
  }
}
