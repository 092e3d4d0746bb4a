package markup;

import text.render.RenderAction;

import java.util.ArrayList;

/**
 * An element of parsed markup: its name and child nodes.
 */
public class MarkupNode {
    public final String name;
    /**
     * Can be changed in place; callers add children directly.
     */
    public final ArrayList<MarkupNode> children = new ArrayList<>();

    public MarkupNode(String name) {
        this.name = name;
    }

    public boolean hasName(String name) {
        // Throws NullPointerException if this node was built with a null name.
        return this.name.equals(name);
    }

    /** The children's text, with a line break for each br. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        // Each child is rendered into the one shared builder, in list order.
        children.forEach(new RenderAction(text, 4));
        return text.toString();
    }
}
