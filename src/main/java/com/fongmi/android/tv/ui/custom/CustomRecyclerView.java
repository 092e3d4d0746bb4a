package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view for dialogs and panels.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls the row at position to the top and focuses it; no row, no move. */
    public void moveToPosition(int position) {
        // getChildAt counts only attached children. An index of -1, or one past the rows laid out,
        // gives null and nothing moves.
        View row = getChildAt(position);
        if (row == null) return;
        scrollTo(0, row.getTop());
        row.requestFocus();
    }
}
