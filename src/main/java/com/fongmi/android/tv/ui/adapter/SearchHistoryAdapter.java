package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Names to pick from, one text row each; refresh() shows them again in its recycler. */
public class SearchHistoryAdapter extends RecyclerView.Adapter {
    public final List<String> items;
    public Object listener;
    public RecyclerView recycler;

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

    public void refresh() {
        if (recycler != null) recycler.setAdapter(this);
    }
}
