/*
 * Recursive walk that makes a pre-order and a post-order call for each node.
 */
package walk;

import markup.MarkupNode;

/** Walks a node tree depth first. */
public final class NodeWalk {

    public static void traverse(NodeCallback callback, MarkupNode node, int depth) {
        callback.appendTo(node, depth);
        // Children get depth + 1, and onItemEmpty runs only after the whole subtree is done.
        for (MarkupNode child : node.children) traverse(callback, child, depth + 1);
        callback.onItemEmpty(node, depth);
    }
}
