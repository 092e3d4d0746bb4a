package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

import app.listener.ClickHandler;
import databinding.HistoryBinding;

/** The watch history screen; its delete button enters delete mode, then deletes all. */
public class HistoryActivity extends Activity {

    public final HistoryAdapter adapter = new HistoryAdapter();
    public HistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView delete = new ImageView(this);
        root.addView(delete);
        binding = new HistoryBinding(root, delete);
        delete.setOnClickListener(new ClickHandler(this, 9));
        setContentView(root);
    }
}
