package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import java.util.List;

import app.listener.ButtonClickListener;
import app.listener.CallbackHolder;
import app.listener.TypeCallback;
import widget.ItemNotifier;

/** The categories of a site; a click hands the category to the callback. */
public class TypeAdapter extends ItemNotifier {

    private final CallbackHolder holder;

    public TypeAdapter(TypeCallback callback, List<com.fongmi.android.tv.bean.Class> items) {
        this.holder = new CallbackHolder(callback);
        this.items = items;
    }

    @Override
    protected void onBind(View row, Object item) {
        row.setOnClickListener(new ButtonClickListener(holder, item, 12));
    }
}
