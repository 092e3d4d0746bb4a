package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The items of a dialog's list and the selected position; it makes one text row per item. */
public class SelectAdapter {

    public final ArrayList<Object> items;
    public int position;

    public SelectAdapter(List<?> items, int position) {
        // A copy, so later changes to the caller's list are not seen here.
        this.items = new ArrayList<>(items);
        this.position = position;
    }

    /**
     * Each call appends rows, so binding twice to the same list doubles them. position plays no
     * part here.
     */
    public void bind(ViewGroup list) {
        for (Object item : items) {
            TextView row = new TextView(list.getContext());
            row.setText(String.valueOf(item));
            row.setFocusable(true);
            list.addView(row);
        }
    }
}
