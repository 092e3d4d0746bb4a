// Stand-in for androidx's CoordinatorLayout: a framework FrameLayout whose children's params are ChildParams.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.bridge.DelegatingAdapter;
import coordinator.ChildParams;
import insets.WindowInsetsState;

/**
 * Here it is a FrameLayout, so children are placed by gravity; the real CoordinatorLayout extends
 * ViewGroup and places them by behaviors and anchors.
 */
public class CoordinatorLayout extends FrameLayout {

    /** The last insets applied, and whether they have a top inset to draw behind. */
    public Object lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DelegatingAdapter listener = new DelegatingAdapter(this);
        setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyWindowInsets(view, new WindowInsetsState(insets)).impl.insets);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ChildParams;
    }

    @Override
    protected ChildParams generateDefaultLayoutParams() {
        return new ChildParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ChildParams generateLayoutParams(AttributeSet attrs) {
        return new ChildParams(getContext(), attrs);
    }

    @Override
    protected ChildParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ChildParams((FrameLayout.LayoutParams) super.generateLayoutParams(params));
    }
}
