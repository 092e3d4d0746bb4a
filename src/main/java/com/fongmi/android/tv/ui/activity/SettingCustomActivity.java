package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.qianxds.android.tx.R;

import app.ui.binding.SettingCustomBinding;
import callback.InstallListener;

/** The custom settings screen; shows which web view parses pages. */
public class SettingCustomActivity extends Activity implements InstallListener {

    public SettingCustomBinding binding;
    public String[] parseWebviewLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingCustomBinding(this);
        setContentView(binding.root);
        parseWebviewLabels = getResources().getStringArray(R.array.parse_webview);
    }
}
