package filters;

import java.util.function.Predicate;

import dom.DomElement;
import select.ElementMatcher;

/**
 * Keeps the elements under root that the matcher accepts; kind 2 is the only kind.
 */
public class MatchFilter implements Predicate {

    public final ElementMatcher matcher;
    public final DomElement root;
    public final int kind;

    public MatchFilter(ElementMatcher matcher, DomElement root, int kind) {
        this.matcher = matcher;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        // The cast means an element of another type throws ClassCastException; root is handed to
        // the matcher first.
        return matcher.matches(root, (DomElement) element);
    }
}
