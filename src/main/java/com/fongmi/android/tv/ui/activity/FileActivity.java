package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

import java.io.File;
import java.util.Arrays;

import dispatch.ProfileInstallerTask;
import rows.ItemAdapter;
import rows.TextPresenter;
import ui.BaseActivity;

/** Lists the files of a directory, from the storage root once access is granted; without access it closes. */
public class FileActivity extends BaseActivity {
    public final ItemAdapter adapter = new ItemAdapter(new TextPresenter());
    public File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomVerticalGridView list = new CustomVerticalGridView(this, null);
        setContentView(list);
        adapter.bind(list);
        requestStorage(new ProfileInstallerTask(this, 16));
    }

    public void loadDirectory(File dir) {
        this.dir = dir;
        String[] names = dir.list();
        if (names != null) Arrays.sort(names);
        adapter.setItems(names == null ? Arrays.asList() : Arrays.asList(names));
    }
}
