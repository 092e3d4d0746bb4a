/*
 * Makes a gesture detector that reports to this listener, and keeps flags for whether gestures are
 * enabled and which overlays are shown.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** A player view's gestures: its detector, and which overlays a gesture has shown. */
public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public boolean enabled = true;
    public boolean indicatorShown;
    public boolean panelShown;
    public final GestureListener listener;
    public final GestureDetector detector;

    public GestureHandler(Context context, GestureListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true marks the down event as handled, so a view that passes this result on
        // keeps getting the gesture's later events.
        return true;
    }
}
