/*
 * Creates one text row per name through TextPresenter. When listener is a TextListener, the row's
 * click goes through a ButtonClickListener that wraps a TextAdapter over the same list. refresh
 * sets this adapter on recycler again and does nothing while recycler is null.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listener.ButtonClickListener;
import app.listener.TextAdapter;
import app.listener.TextHolder;
import app.listener.TextListener;
import rows.TextPresenter;

/** Names to pick from, one text row each, whose click goes to a TextListener listener; refresh() shows them again in its recycler. */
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
        TextView view = (TextView) new TextPresenter().onCreateView(parent, items.get(position));
        // The listener is checked when the row is created, so setting it later leaves existing
        // rows without a handler.
        if (listener instanceof TextListener) view.setOnClickListener(new ButtonClickListener(new TextAdapter((TextListener) listener, items), new TextHolder(view), 0));
        return view;
    }

    public void refresh() {
        if (recycler != null) recycler.setAdapter(this);
    }
}
