/*
 * Handles a button of the history screen's dialog; only kind 0 does anything, and other kinds
 * ignore the click.
 */
package com.fongmi.android.tv.ui.activity;

import android.content.DialogInterface;

import com.fongmi.android.tv.bean.History;

/** A history dialog's button; kind 0 deletes all the history. */
public class DialogClickListener implements DialogInterface.OnClickListener {

    public final HistoryActivity activity;
    public final int kind;

    public DialogClickListener(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // Each delete rewrites the saved list in Prefs, once per record.
            for (Object item : activity.adapter.items) ((History) item).delete();
            // Runs before the clear, while size() still counts the rows being removed; after the
            // clear the range would be 0.
            activity.adapter.notifyRemoved(0, activity.adapter.items.size());
            activity.adapter.items.clear();
            // Leaves the adapter's delete mode now that nothing is left.
            activity.adapter.setDelete(false);
        }
    }
}
