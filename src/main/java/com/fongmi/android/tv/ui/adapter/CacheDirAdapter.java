/*
 * Shows each cache folder path as a text row whose click goes to a ButtonClickListener with kind
 * 14; the dialog passed in is kept as owner.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.listener.ButtonClickListener;
import widget.CacheDirDialog;
import widget.ItemNotifier;

/** The folders the download cache can go to. */
public class CacheDirAdapter extends ItemNotifier {

    public final Object owner;

    public CacheDirAdapter(CacheDirDialog owner, List<String> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText((String) item);
        row.setOnClickListener(new ButtonClickListener(this, item, 14));
    }
}
