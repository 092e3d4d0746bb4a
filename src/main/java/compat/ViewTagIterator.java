/*
 * Gives its four public fields a different meaning in each method. setValue reads lastReturned as
 * a minimum SDK level, cursor as a view tag key, data as a Class and expectedModCount as a change
 * kind. The iterator methods read data as a SlotList that has negative entries for removed slots.
 * readShort reads data as a ByteBuffer, with lastReturned as a base offset and expectedModCount as
 * a length limit. Subclasses supply the comparison and the direct read and write used on newer
 * SDKs.
 */
package compat;

import shared.SharedState;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import collection.SlotList;

import accessibility.DelegateAdapter;
import accessibility.DelegateCompat;
import accessibility.ViewSupport;

public abstract class ViewTagIterator {
    public int lastReturned;
    public int cursor;
    public int expectedModCount;
    public Object data;

    public ViewTagIterator() {
        // The first instance creates the shared state, and later instances reuse it.
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState(9);
        }
    }

    // Below the required SDK level the value is kept as a view tag instead.
    public void setValue(View view, Object value) {
        // At or above the level held in lastReturned, the subclass writes the value straight onto
        // the view.
        if (Build.VERSION.SDK_INT >= lastReturned) {
            applyValue(view, value);
        } else {
            Object current;
            if (Build.VERSION.SDK_INT >= lastReturned) {
                current = readValue(view);
            } else {
                current = view.getTag(cursor);
                // A tag of the wrong type is treated as absent, so shouldUpdate receives null.
                if (!((Class) data).isInstance(current)) {
                    current = null;
                }
            }
            // The delegate, the tag and the notification change only when the subclass reports a
            // difference.
            if (shouldUpdate(current, value)) {
                View.AccessibilityDelegate delegate = ViewSupport.getDelegate(view);
                DelegateCompat compat;
                // An adapter's inner compat is reused, a plain delegate is wrapped, and a new
                // compat is made when there is none. This guarantees a compat delegate is
                // installed before the tag is stored.
                if (delegate == null) {
                    compat = null;
                } else if (delegate instanceof DelegateAdapter) {
                    compat = ((DelegateAdapter) delegate).compat;
                } else {
                    compat = new DelegateCompat(delegate);
                }
                ViewSupport.setDelegate(view, compat == null ? new DelegateCompat() : compat);
                view.setTag(cursor, value);
                ViewSupport.notifyChanged(view, expectedModCount);
            }
        }
    }

    public boolean hasNext() {
        return cursor < ((SlotList) data).size;
    }

    public void checkForComodification() {
        if (((SlotList) data).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Moves the cursor past slots marked as removed (negative entries).
    public void skipInvalid() {
        while (true) {
            int index = cursor;
            SlotList list = (SlotList) this.data;
            // Stops at the end of the list or at the first live slot. With slots [-1, -1, 5] and
            // cursor 0, the cursor ends at 2.
            if (index >= list.size || list.slots[index] >= 0) {
                return;
            }
            index++;
            cursor = index;
        }
    }

    // Reads a short relative to the stored offset, or 0 past the end.
    public int readShort(int i) {
        // Uses an absolute read, so the buffer position is unchanged. With offset 10, index 4
        // reads bytes 14 and 15.
        return i < expectedModCount ? (int) ((ByteBuffer) data).getShort(lastReturned + i) : 0;
    }

    public void remove() {
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        SlotList list = (SlotList) this.data;
        list.checkMutable();
        list.removeAt(lastReturned);
        // Resetting to -1 blocks a second remove until next() runs again. Resyncing the count
        // stops this iterator's own removal from raising ConcurrentModificationException.
        lastReturned = -1;
        expectedModCount = list.modCount;
    }

    public abstract boolean shouldUpdate(Object previous, Object value);

    public abstract void applyValue(View view, Object value);

    public abstract Object readValue(View view);

    /**
     * This constructor skips creating the shared state.
     */
    public ViewTagIterator(int i) {}
}
