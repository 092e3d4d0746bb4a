package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Names to pick from, one text row each. */
public class SearchHistoryAdapter extends RecyclerView.Adapter {
    public final List<String> items;

    public SearchHistoryAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        TextView view = new TextView(parent.getContext());
        view.setText(items.get(position));
        view.setFocusable(true);
        return view;
    }
}
