/*
 * Fades the overflow-hide view in and out with two alpha animators, gives both overflow buttons
 * the same click handler, and lets resetHideTimer restart the countdown that makes the controls
 * invisible.
 */
package controls;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.qianxds.android.tx.R;

import app.listener.ClickHandler;

/** Shows and hides the controls' overflow part, and hides the controls after 5 s untouched. */
public class OverflowController {

    public final View controls;
    public final Animator showAnimator;
    public final Animator hideAnimator;
    private final Runnable hide;

    public OverflowController(View controls) {
        this.controls = controls;
        // The runnable is made once so removeCallbacks can match the exact instance postDelayed
        // queued.
        hide = () -> controls.setVisibility(View.INVISIBLE);
        showAnimator = ObjectAnimator.ofFloat(controls.findViewById(R.id.exo_overflow_hide), View.ALPHA, 0f, 1f);
        hideAnimator = ObjectAnimator.ofFloat(controls.findViewById(R.id.exo_overflow_hide), View.ALPHA, 1f, 0f);
        controls.findViewById(R.id.exo_overflow_show).setOnClickListener(new ClickHandler(this, 8));
        controls.findViewById(R.id.exo_overflow_hide).setOnClickListener(new ClickHandler(this, 8));
    }

    public void resetHideTimer() {
        // Dropping the pending hide first makes each call restart the full 5000 ms wait instead of
        // queueing a second hide.
        controls.removeCallbacks(hide);
        controls.postDelayed(hide, 5000);
    }
}
