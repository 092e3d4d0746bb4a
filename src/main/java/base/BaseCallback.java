package base;

import android.view.ViewGroup;

import widget.ItemNotifier;

/** Helpers for an activity's lists. */
public final class BaseCallback {

    /** Binds every row of list again, so they show their items' current state. */
    public static void notifyList(ViewGroup list, ItemNotifier adapter) {
        // Covers only the rows the list holds as children, starting from position 0.
        adapter.notifyChanged(0, list.getChildCount());
    }
}
