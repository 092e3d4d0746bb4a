package coordinator;

import android.widget.FrameLayout;

/** A coordinator layout child's layout params with its behaviour. */
public class ChildParams extends FrameLayout.LayoutParams {

    public Object behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
