package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.fongmi.android.tv.bean.Group;

import java.util.ArrayList;
import java.util.List;

import common.ChangeNotifier;

/** The live screen's group list: a row per group, added as groups are inserted. */
public class CustomLiveListView extends VerticalGridView implements ChangeNotifier.Observer {

    public List<Group> items = new ArrayList<>();

    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        for (int i = start; i < start + count; i++) {
            TextView row = new TextView(getContext());
            row.setText(items.get(i).name);
            addView(row, i);
        }
    }
}
