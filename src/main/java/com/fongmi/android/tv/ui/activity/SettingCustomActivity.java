package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Func;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.qianxds.android.tx.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SettingCustomBinding;
import callback.InstallListener;
import dispatch.ProfileInstallerTask;
import prefs.Prefs;
import ui.BaseActivity;
import widget.CacheDirDialog;

/** The custom settings screen; shows which web view parses pages, the download cache folder and the buttons the home screen shows. */
public class SettingCustomActivity extends BaseActivity implements InstallListener {

    public SettingCustomBinding binding;
    public String[] parseWebviewLabels;
    public ButtonAdapter buttonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingCustomBinding(this);
        setContentView(binding.root);
        parseWebviewLabels = getResources().getStringArray(R.array.parse_webview);
        // Shows nothing until a cache folder is saved.
        binding.cacheDirText.setText(Prefs.getString("thunder_cache_dir", ""));
        binding.cacheDirText.setOnClickListener(view -> new CacheDirDialog(this));
        binding.cacheDirText.setBackgroundResource(R.drawable.row_state);
        // a button for each function entry of home; a click chooses it or not
        List<Button> buttons = new ArrayList<>();
        // Buttons follow the order of Func.all(); each takes its function's id, with the
        // function's name as text.
        for (Func func : Func.all()) buttons.add(new Button(func.getId(), getString(func.getName())));
        LinearLayout list = new LinearLayout(this);
        binding.root.addView(list);
        (buttonAdapter = new ButtonAdapter(buttons)).attach(list);
    }

    /** With storage access, the list of files on storage opens. */
    public void showFiles() {
        // The task runs only after the storage request is answered.
        requestStorage(new ProfileInstallerTask(this, 6));
    }
}
