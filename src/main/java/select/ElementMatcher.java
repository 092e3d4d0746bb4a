package select;

import dom.DomElement;

/**
 * Matches elements by tag name, ignoring case.
 */
public class ElementMatcher {

    public final String tagName;

    public ElementMatcher(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Clears what a stateful matcher keeps between elements; a tag matcher keeps nothing.
     */
    public void reset() {
    }

    /**
     * root is not used here; a null tag on the element never matches.
     */
    public boolean matches(DomElement root, DomElement element) {
        return tagName.equalsIgnoreCase(element.tagName);
    }
}
