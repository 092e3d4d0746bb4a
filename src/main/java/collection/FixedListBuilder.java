/*
 * Collects items in order through chainable adds, then build snapshots them into a FixedList, so
 * later adds leave earlier lists unchanged.
 */
package collection;

import java.util.ArrayList;

public final class FixedListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FixedList build() {
        return new FixedList<>(items);
    }
}
