package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

import common.ChangeNotifier;
import rows.TextPresenter;
import widget.ItemNotifier;

/** The live screen's group list: a row per group of its adapter, added as groups are inserted. */
public class CustomLiveListView extends VerticalGridView implements ChangeNotifier.Observer {

    public ItemNotifier adapter;

    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        // Each inserted index first gets an empty text row at that child position, then only that
        // row is rebound. adapter must be set first.
        for (int i = start; i < start + count; i++) {
            addView(new TextPresenter().onCreateView(this, ""), i);
            adapter.notifyChanged(i, 1);
        }
    }
}
