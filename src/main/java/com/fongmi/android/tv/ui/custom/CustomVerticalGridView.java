package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

public class CustomVerticalGridView extends VerticalGridView {

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the row at position, scrolls it to the top and focuses it; no row, no move. */
    public void moveToPosition(int position) {
        setSelectedPosition(position);
        View row = getChildAt(position);
        if (row == null) return;
        scrollTo(0, row.getTop());
        row.requestFocus();
    }
}
