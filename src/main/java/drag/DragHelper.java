package drag;

import android.view.View;
import android.widget.OverScroller;

/** Slides a view sideways to where its scroller ends. */
public class DragHelper {

    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    /** Moves the view one step; true while it is still on its way. */
    public boolean isDragging() {
        boolean moving = scroller.computeScrollOffset();
        // offsetLeftAndRight takes a delta, so the scroller's absolute x becomes the distance from
        // the current left.
        if (moving) view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        return moving;
    }
}
