/*
 * Maps the framework's node-provider callbacks onto a DelegatingAdapter: node creation and focus
 * lookup get NodeInfo wrappers back and unwrap them, while actions pass straight through with
 * their result.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.bridge.DelegatingAdapter;

/** The framework node provider handing each call on to its DelegatingAdapter. */
public class NodeProviderApi19 extends AccessibilityNodeProvider {

    public final DelegatingAdapter compat;

    public NodeProviderApi19(DelegatingAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.getDefaultRenderer(virtualViewId);
        // A null NodeInfo means there is no node for that id, and the framework gets null rather
        // than an exception.
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.getOverlayRenderer(focus);
        return node == null ? null : node.info;
    }
}
