package walk;

import markup.MarkupNode;

/** Told of each node of a walk when it is entered and when it is left. */
public interface NodeCallback {

    /**
     * Runs before node's children are visited; onItemEmpty runs after them.
     */
    void appendTo(MarkupNode node, int depth);

    void onItemEmpty(MarkupNode node, int depth);
}
