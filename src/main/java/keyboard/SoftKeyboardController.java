package keyboard;

import android.view.View;

/** The soft keyboard of a view's window (kind 11). */
public class SoftKeyboardController {

    public final View view;

    /**
     * kind is not kept; only the view is stored.
     */
    public SoftKeyboardController(View view, int kind) {
        this.view = view;
    }
}
