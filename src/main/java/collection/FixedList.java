/*
 * An immutable list backed by an array snapshot of the builder's items, taken at construction.
 */
package collection;

import java.util.List;

/** A fixed list, made by its builder. */
public final class FixedList<E> extends FixedCollection<E> {
    private final Object[] items;

    FixedList(List<E> items) {
        this.items = items.toArray();
    }

    public static FixedListBuilder builder() {
        return new FixedListBuilder();
    }

    @Override
    public E get(int index) {
        // Unchecked cast; an index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
