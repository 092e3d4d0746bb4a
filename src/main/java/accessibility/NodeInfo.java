package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** A node of a virtual view tree, as a node provider hands it out. */
public class NodeInfo {

    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        // Kept as handed out; the node is never copied here.
        this.info = info;
    }
}
