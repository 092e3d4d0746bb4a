package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.fongmi.android.tv.bean.Config;

import dispatch.ProfileInstallerTask;
import ui.BaseActivity;

/** The settings screen: shows the config of type in use; a config file can be picked for it. */
public class SettingActivity extends BaseActivity implements listener.ConfigCallback {
    public int type;
    public TextView urlText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(urlText = new TextView(this));
        urlText.setText(Config.vod().getUrl());
    }

    public void pickConfig() {
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new ProfileInstallerTask(this, 0).onActivityResult(new ActivityResult(resultCode, data));
    }

    /** Makes config the one in use; the config dialog and the file picker hand it here. */
    @Override
    public void setConfig(Config config) {
        config.update();
        urlText.setText(config.getUrl());
    }
}
