/*
 * Shows each server from Doh.get() by name, one row each, and hands a row's click with its Doh and
 * kind 15 to a ButtonClickListener. The SharedHolder given is kept as owner.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.github.catvod.bean.Doh;

import app.listener.ButtonClickListener;
import holder.SharedHolder;
import widget.ItemNotifier;

/** The DNS-over-HTTPS servers; owner holds the dialog (content) and the settings screen (owner). */
public class DohAdapter extends ItemNotifier {

    public final Object owner;

    public DohAdapter(SharedHolder owner) {
        this.owner = owner;
        this.items = Doh.get();
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(((Doh) item).getName());
        row.setOnClickListener(new ButtonClickListener(this, item, 15));
    }
}
