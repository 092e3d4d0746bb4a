/*
 * Builds the history screen in code: a focusable delete button above a RecyclerView. The record
 * adapter shows the saved History records. The views go into a HistoryBinding, which
 * ActivityAction and DialogClickListener reach through the activity's public fields.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Records;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import app.listener.ClickHandler;
import databinding.HistoryBinding;

/** The watch history screen; its delete button enters delete mode, then deletes all. */
public class HistoryActivity extends Activity {

    /**
     * The saved records are read from Prefs once, when the activity is created, newest first;
     * records saved later do not show until the screen is made again.
     */
    public final RecordAdapter adapter = new RecordAdapter(this, Records.get(History.class));
    public HistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView delete = new ImageView(this);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        // Focusable so that a DPAD remote can reach the button.
        delete.setFocusable(true);
        delete.setBackgroundResource(com.qianxds.android.tx.R.drawable.row_state);
        RecyclerView recycler = new RecyclerView(this, null);
        recycler.setLayoutManager(new RecyclerView.LayoutManager());
        root.addView(delete);
        root.addView(recycler);
        // Kept in a public field so that ActivityAction can reach the delete button.
        binding = new HistoryBinding(root, delete, recycler);
        adapter.attach(recycler);
        // Set after the binding exists, so that the click handler can use it.
        delete.setOnClickListener(new ClickHandler(this, 9));
        setContentView(root);
    }
}
