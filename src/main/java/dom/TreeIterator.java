/*
 * A preorder walk that uses an explicit stack and filters nodes by runtime type. The next match is
 * always found one step ahead, so hasNext is only a null check.
 */
package dom;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a tree depth first, root first, handing out the nodes of the given type.
 */
public class TreeIterator implements Iterator {

    private final Deque<DomElement> stack = new ArrayDeque<>();
    private final Class type;
    private DomElement next;

    public TreeIterator(DomElement root, Class type) {
        this.type = type;
        stack.push(root);
        // Looking ahead in the constructor makes hasNext correct before the first call to next.
        advance();
    }

    private void advance() {
        next = null;
        while (next == null && !stack.isEmpty()) {
            DomElement node = stack.pop();
            // Children are pushed last to first so the first child is popped next: for a root with
            // children A and B, the visit order is root, A, B.
            for (int i = node.children.size() - 1; i >= 0; i--) stack.push(node.children.get(i));
            // Children are pushed even when the node itself does not match, so descendants of
            // skipped nodes are still visited.
            if (type.isInstance(node)) next = node;
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (next == null) throw new NoSuchElementException();
        DomElement node = next;
        advance();
        return node;
    }
}
