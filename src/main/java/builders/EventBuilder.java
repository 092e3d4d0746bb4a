/*
 * A growable list that takes inserts until its ready flag is set; after that, build throws
 * UnsupportedOperationException, and so does every add. Reads are bounded by size, not by the
 * backing array's length.
 */
package builders;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/** A list that is filled, then handed out read-only once it is ready. */
public class EventBuilder extends AbstractList {

    public static final EventBuilder EMPTY = new EventBuilder(0);

    static {
        // EMPTY is marked ready when the class loads, so any add to it fails.
        EMPTY.ready = true;
    }

    private Object[] items;
    public int size;
    public boolean ready;

    public EventBuilder(int capacity) {
        items = new Object[capacity];
    }

    /** Fails once the list was handed out. */
    public void build() {
        if (ready) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        build();
        // The index may equal size, which appends at the end; any larger index throws.
        Objects.checkIndex(index, size + 1);
        if (size == items.length) {
            // Grows to twice the size plus one, so a zero-capacity array still gets room: 0
            // becomes 1, and 1 becomes 3.
            items = Arrays.copyOf(items, size * 2 + 1);
        }
        // Shifts the tail right by one to open the slot; when index equals size, nothing is
        // copied.
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = element;
        size++;
        modCount++;
    }
}
