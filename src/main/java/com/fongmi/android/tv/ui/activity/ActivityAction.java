package com.fongmi.android.tv.ui.activity;

import android.view.View;

/** A follow-up posted by the history screen; kind 2: after a delete, the delete button takes focus again. */
public final class ActivityAction implements Runnable {

    public final HistoryActivity activity;
    public final int kind;

    public ActivityAction(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 does nothing.
        if (kind == 2) ((View) activity.binding.deleteButton).setFocusable(true);
    }
}
