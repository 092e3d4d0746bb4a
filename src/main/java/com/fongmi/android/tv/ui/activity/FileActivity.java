package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

import java.io.File;
import java.util.Arrays;

import app.listener.ButtonClickListener;
import app.listener.CallbackHolder;
import dispatch.ProfileInstallerTask;
import rows.ItemAdapter;
import rows.Presenter;
import rows.TextPresenter;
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
        // The list stays empty until the storage request's task loads a directory.
        requestStorage(new ProfileInstallerTask(this, 16));
    }

    public void loadDirectory(File dir) {
        // listFiles gives null when dir is not a readable directory; that shows an empty list.
        File[] files = dir.listFiles();
        // File sorts by path name, so folders and files mix, and case matters: "B" comes before
        // "a".
        if (files != null) Arrays.sort(files);
        adapter.setItems(files == null ? Arrays.asList() : Arrays.asList(files));
    }

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        View view = new TextPresenter().onCreateView(parent, ((File) item).getName());
        // Each row's click carries its File to the callback.
        view.setOnClickListener(new ButtonClickListener(new CallbackHolder(this), item, 4));
        return view;
    }
}
