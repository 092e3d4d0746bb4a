/*
 * A "#text" node holding text in text(); getText still reads its children.
 */
package markup;

public class TextNode extends MarkupNode {
    private final String text;

    public TextNode(String text) {
        super("#text");
        this.text = text;
    }

    public String text() {
        return text;
    }
}
