/*
 * Builds the kept-videos screen in code: a focusable delete button above a vertical list, into
 * which a RecordAdapter over the kept records attaches its rows. The button flips the adapter's
 * delete flag, so the same list serves both for browsing the kept videos and for removing them.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Records;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

/** The kept videos; the delete button turns delete mode, where a click removes a kept video, on and off. */
public class KeepActivity extends Activity {

    public RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ImageView delete = new ImageView(this);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        delete.setFocusable(true);
        delete.setBackgroundResource(com.qianxds.android.tx.R.drawable.row_state);
        // The lambda reads the adapter field at click time, so it can be assigned further down.
        delete.setOnClickListener(view -> adapter.setDelete(!adapter.delete));
        root.addView(delete);
        root.addView(list);
        adapter = new RecordAdapter(this, Records.get(Keep.class));
        adapter.attach(list);
        setContentView(root);
    }
}
