/*
 * FrameLayout layout params with an added behavior field, null until set.
 */
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A coordinator layout child's layout params with its behaviour. */
public class ChildParams extends FrameLayout.LayoutParams {

    public Object behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }

    public ChildParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Copies only the FrameLayout fields from source; behavior still starts null.
     */
    public ChildParams(FrameLayout.LayoutParams source) {
        super(source);
    }
}
