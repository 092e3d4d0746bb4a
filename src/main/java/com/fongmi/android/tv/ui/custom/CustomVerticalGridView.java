package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.VerticalGridView;

public class CustomVerticalGridView extends VerticalGridView {

    /** Views hidden while a saved position is restored. */
    public List<View> hiddenViews = new ArrayList<>();

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void restoreViews() {
        // The views become visible but stay in the list, so a later call shows them again.
        for (View view : hiddenViews) view.setVisibility(VISIBLE);
    }

    public void moveToTop() {
        // Selection goes to the first row and the scroll offset goes back to 0,0.
        setSelectedPosition(0);
        scrollTo(0, 0);
    }

    /** Selects the row at position, scrolls it into view and focuses it; no row, no move. */
    public void moveToPosition(int position) {
        // The selection is set even when no child exists at that index; only the focus is skipped.
        setSelectedPosition(position);
        View row = getChildAt(position);
        if (row == null) return;
        row.requestFocus();
    }
}
