/*
 * A "#text" node whose getText returns its own text rather than its children's.
 */
package markup;

/**
 * A text node.
 */
public class MarkupText extends MarkupNode {
    public final String text;

    public MarkupText(String text) {
        super("#text");
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
