/*
 * A "#raw" node holding text; getText still reads its children.
 */
package markup;

public class RawNode extends MarkupNode {
    private final String text;

    public RawNode(String text) {
        super("#raw");
        this.text = text;
    }

    public String text() {
        return text;
    }
}
