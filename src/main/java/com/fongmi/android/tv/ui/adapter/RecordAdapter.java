/*
 * Shows records as their text, one row each, from a copy of the list passed in, so later changes
 * to that list are not seen here. A row's click goes to a ButtonClickListener with kind 16 when
 * the listener is a HistoryActivity and 17 otherwise; setDelete only sets the delete flag.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.listener.ButtonClickListener;
import widget.ItemNotifier;

/** The history or kept records of their screen (listener); in delete mode a click removes one. */
public class RecordAdapter extends ItemNotifier {

    public final Object listener;
    public final ArrayList items;
    public boolean delete;

    public RecordAdapter(Object listener, List<?> items) {
        this.listener = listener;
        this.items = new ArrayList<>(items);
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    @Override
    public List<?> getItems() {
        return items;
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(String.valueOf(item));
        row.setOnClickListener(new ButtonClickListener(this, item, listener instanceof HistoryActivity ? 16 : 17));
    }
}
