package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import common.ChangeNotifier;
import widget.ItemNotifier;

/** The live screen's group list: a row per group of its adapter, added as groups are inserted. */
public class CustomLiveListView extends VerticalGridView implements ChangeNotifier.Observer {

    public ItemNotifier adapter;

    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        for (int i = start; i < start + count; i++) {
            TextView row = new TextView(getContext());
            row.setFocusable(true);
            addView(row, i);
            adapter.notifyChanged(i, 1);
        }
    }
}
