package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.adapter.DohAdapter;
import com.github.catvod.bean.Doh;

import alert.AppDialog;
import app.ui.binding.SettingBinding;
import app.ui.dialog.ConfigDialog;
import app.update.Updater;
import dispatch.ProfileInstallerTask;
import holder.SharedHolder;
import net.HttpConfig;
import ui.BaseActivity;

/** The settings screen: shows the config of type in use; its config row opens the config dialog, whose file button picks a config file; its DoH row opens the DNS-over-HTTPS servers; its update row checks for a newer version. */
public class SettingActivity extends BaseActivity implements listener.ConfigCallback {
    public int type;
    public TextView urlText;
    public SettingBinding binding;
    public final Updater updater = new Updater();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingBinding(this);
        binding.root.addView(urlText = new TextView(this), 0);
        setContentView(binding.root);
        urlText.setText(Config.vod().getUrl());
        urlText.setOnClickListener(view -> new ConfigDialog(this, this, type).show());
        Doh doh = HttpConfig.instance.doh;
        binding.dohText.setText(doh == null ? "System" : doh.getName());
        binding.dohText.setOnClickListener(view -> showDoh());
        TextView update = new TextView(this);
        update.setText(com.qianxds.android.tx.R.string.update_check);
        update.setOnClickListener(view -> updater.check(this));
        binding.root.addView(update);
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

    private void showDoh() {
        AppDialog dialog = new AppDialog(this);
        new DohAdapter(new SharedHolder(dialog, null, this)).attach(dialog);
        dialog.show();
    }
}
