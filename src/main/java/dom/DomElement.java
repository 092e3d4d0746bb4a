package dom;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a parsed document: a tag with its child elements.
 */
public class DomElement {

    public final String tagName;
    public final List<DomElement> children = new ArrayList<>();

    public DomElement(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Returns this element, not the child, so appends can be chained.
     */
    public DomElement appendChild(DomElement child) {
        children.add(child);
        return this;
    }
}
