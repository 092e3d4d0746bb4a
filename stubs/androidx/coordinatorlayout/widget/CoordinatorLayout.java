// Stand-in for androidx's CoordinatorLayout: a framework FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.bridge.DelegatingAdapter;
import insets.WindowInsetsState;

public class CoordinatorLayout extends FrameLayout {

    /** The last insets applied, and whether they have a top inset to draw behind. */
    public Object OoOoOo0o0OoO0oOo;
    public boolean OoOo0OoO0OoO0oO0;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DelegatingAdapter listener = new DelegatingAdapter(this);
        setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyWindowInsets(view, new WindowInsetsState(insets)).impl.insets);
    }
}
