package factories;

import java.util.function.Supplier;

import select.ElementList;

/**
 * Makes the empty list a collector fills; kind 4 is the only kind.
 */
public class ListFactory implements Supplier {

    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A new list on each call, so collectors never share one.
        return new ElementList();
    }
}
