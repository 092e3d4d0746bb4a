/*
 * Lets a DelegateCompat sit where a view expects a platform View.AccessibilityDelegate:
 * ViewSupport.setDelegate wraps the compat in this class and installs it on the view. Each
 * override passes its arguments unchanged to compat.original and returns that delegate's result,
 * so the adapter itself decides nothing and any change in accessibility behavior belongs in the
 * delegate the compat holds.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

// The delegate a view carries for a DelegateCompat; every call goes on to the compat's original delegate.
public final class DelegateAdapter extends View.AccessibilityDelegate {

    /**
     * Read on every callback and never replaced; both it and its original delegate must be
     * non-null, or the first accessibility call throws NullPointerException.
     */
    public final DelegateCompat compat;

    public DelegateAdapter(DelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        compat.original.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return compat.original.performAccessibilityAction(host, action, args);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        compat.original.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return compat.original.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.original.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.original.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compat.original.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(View host, AccessibilityNodeInfo info, String key, Bundle args) {
        compat.original.addExtraDataToAccessibilityNodeInfo(host, info, key, args);
    }

    /**
     * The returned boolean tells the parent whether to keep passing the child's event up the tree,
     * and the original's answer is kept as is.
     */
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return compat.original.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * With the default delegate that DelegateCompat's no-arg constructor makes, this is null, so
     * the view builds its own node info.
     */
    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return compat.original.getAccessibilityNodeProvider(host);
    }
}
