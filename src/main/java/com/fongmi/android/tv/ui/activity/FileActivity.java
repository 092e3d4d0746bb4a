package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

import java.io.File;
import java.util.Arrays;

import app.listener.ButtonClickListener;
import app.listener.CallbackHolder;
import dispatch.ProfileInstallerTask;
import rows.ItemAdapter;
import rows.Presenter;
import ui.BaseActivity;

/**
 * Lists the files of a directory, from the storage root once access is granted; without access it
 * closes. A folder's row opens it, a file's row returns the file.
 */
public class FileActivity extends BaseActivity implements Presenter {
    public final ItemAdapter adapter = new ItemAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomVerticalGridView list = new CustomVerticalGridView(this, null);
        setContentView(list);
        adapter.bind(list);
        requestStorage(new ProfileInstallerTask(this, 16));
    }

    public void loadDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) Arrays.sort(files);
        adapter.setItems(files == null ? Arrays.asList() : Arrays.asList(files));
    }

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        TextView view = new TextView(this);
        view.setText(((File) item).getName());
        view.setFocusable(true);
        view.setBackgroundResource(com.qianxds.android.tx.R.drawable.row_state);
        view.setOnClickListener(new ButtonClickListener(new CallbackHolder(this), item, 4));
        return view;
    }
}
