package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.qianxds.android.tx.R;

import app.ui.binding.SettingCustomBinding;
import callback.InstallListener;
import dispatch.ProfileInstallerTask;
import prefs.Prefs;
import ui.BaseActivity;
import widget.CacheDirDialog;

/** The custom settings screen; shows which web view parses pages and the download cache folder. */
public class SettingCustomActivity extends BaseActivity implements InstallListener {

    public SettingCustomBinding binding;
    public String[] parseWebviewLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingCustomBinding(this);
        setContentView(binding.root);
        parseWebviewLabels = getResources().getStringArray(R.array.parse_webview);
        binding.cacheDirText.setText(Prefs.getString("thunder_cache_dir", ""));
        binding.cacheDirText.setOnClickListener(view -> new CacheDirDialog(this));
    }

    /** With storage access, the list of files on storage opens. */
    public void showFiles() {
        requestStorage(new ProfileInstallerTask(this, 6));
    }
}
