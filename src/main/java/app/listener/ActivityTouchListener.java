/*
 * Routes a touch event to one of several targets, chosen by caseIndex, with target cast to a
 * different type in each case. Index 0 notifies a callback and never consumes the event. Index 1
 * records release times so a tap detector can tell whether two releases came close together.
 * Indexes 2 and 3 pass the event to an activity's gesture detector. Any other index treats target
 * as a VideoActivity: it hides the indicator and panel overlays on release, then hands the event
 * to its gesture detector.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import databinding.OverlayBinding;
import gesture.GestureHandler;
import gesture.GestureListener;

public final class ActivityTouchListener implements View.OnTouchListener {
    /**
     * Picks which cast onTouch applies to target, so a target that does not match its index throws
     * ClassCastException on the first touch.
     */
    public final int caseIndex;
    public final Object target;

    public ActivityTouchListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.caseIndex) {
            case 0:
                ((TouchCallback) ((CallbackHolder) this.target).callback).onTouched();
                // Returning false leaves the event unconsumed, so the view still handles it
                // normally.
                return false;
            case 1:
                DoubleTap.Detector tapDetector = (DoubleTap.Detector) this.target;
                // Every action other than ACTION_UP passes through untouched.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - tapDetector.lastUpTime;
                    // A second release within 300 ms keeps the double-tap flag set.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        tapDetector.doubleTap = false;
                    }
                    tapDetector.dispatchTap();
                    // Re-armed after dispatch, so only the gap to the previous release decides
                    // whether the next tap keeps the flag.
                    tapDetector.doubleTap = true;
                    // Timed after dispatchTap returns, so the window for the next release starts
                    // when the handler finishes.
                    tapDetector.lastUpTime = System.currentTimeMillis();
                }
                return false;
            case 2:
                return ((CastActivity) this.target).gesture.detector.onTouchEvent(motionEvent);
            case 3:
                return ((LiveActivity) this.target).gesture.detector.onTouchEvent(motionEvent);
            default:
                VideoActivity videoActivity = (VideoActivity) this.target;
                GestureHandler handler = videoActivity.gesture;
                boolean handled;
                // While gestures are disabled, the event is left unconsumed and the overlays are
                // not touched.
                if (!handler.enabled) {
                    handled = false;
                } else {
                    boolean indicatorShown = handler.indicatorShown;
                    GestureListener gestureListener = handler.listener;
                    // Hide the overlays once the finger is lifted.
                    if (indicatorShown && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        ((OverlayBinding) ((VideoActivity) gestureListener).binding.widget).indicator
                                .setVisibility(View.GONE);
                    }
                    if (handler.panelShown && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) ((OverlayBinding) ((VideoActivity) gestureListener).binding.widget).panel)
                                .setVisibility(View.GONE);
                    }
                    // The detector still gets the release event after the overlays are hidden.
                    handled = handler.detector.onTouchEvent(motionEvent);
                }
                return handled;
        }
    }
}
