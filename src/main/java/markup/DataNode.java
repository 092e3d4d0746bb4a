/*
 * A "#data" node holding text; getText still reads its children.
 */
package markup;

public class DataNode extends MarkupNode {
    private final String text;

    public DataNode(String text) {
        super("#data");
        this.text = text;
    }

    public String text() {
        return text;
    }
}
