package data;

import java.util.List;

/**
 * A JSON array; an index past its end reads as null.
 */
public class DataArray {
    public final List list;

    public DataArray(List list) {
        this.list = list;
    }

    public Object get(int index) {
        // Only the upper bound is checked; a negative index still throws from the list.
        return index < list.size() ? list.get(index) : null;
    }
}
