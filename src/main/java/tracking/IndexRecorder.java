/*
 * Records int flags as set; a flag recorded twice is still stored once.
 */
package tracking;

import android.util.SparseBooleanArray;

/** A set of int flags. */
public class IndexRecorder {

    public final SparseBooleanArray flags;

    public IndexRecorder(int capacity) {
        // capacity only sizes the initial storage, and more flags still fit.
        flags = new SparseBooleanArray(capacity);
    }

    public void record(int flag) {
        flags.put(flag, true);
    }
}
