/*
 * Static helpers between views and the accessibility compat layer: reading a view's platform
 * delegate, installing a DelegateCompat wrapped in a DelegateAdapter, and reporting accessibility
 * state changes.
 */
package accessibility;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

public final class ViewSupport {

    public static View.AccessibilityDelegate getDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setDelegate(View view, DelegateCompat compat) {
        view.setAccessibilityDelegate(new DelegateAdapter(compat));
    }

    // Tells the parent that the view's accessibility state changed, while accessibility is on.
    public static void notifyChanged(View view, int type) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = view.getParent();
        // A view with no parent, such as one not yet attached, is skipped, so calling this early
        // does nothing rather than failing.
        if (manager.isEnabled() && parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, type);
        }
    }
}
