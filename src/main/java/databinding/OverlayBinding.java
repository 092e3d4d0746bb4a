package databinding;

import android.view.View;

/** The player's overlay: the gesture indicator and the side panel. */
public class OverlayBinding {

    public final View indicator;
    public final Object panel;

    /**
     * Not a ViewBinding itself; it only holds the two objects it is given.
     */
    public OverlayBinding(View indicator, Object panel) {
        this.indicator = indicator;
        this.panel = panel;
    }
}
