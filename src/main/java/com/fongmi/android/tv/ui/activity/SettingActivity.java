package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.adapter.DohAdapter;
import com.github.catvod.bean.Doh;
import com.qianxds.android.tx.R;

import alert.AppDialog;
import app.callback.ConfigCallback;
import app.error.LiveHolder;
import app.ui.binding.SettingBinding;
import app.ui.dialog.ConfigDialog;
import app.update.Updater;
import dispatch.ProfileInstallerTask;
import holder.SharedHolder;
import net.HttpConfig;
import prefs.Prefs;
import ui.BaseActivity;

/** The settings screen: shows the site and live configs in use; each config row opens the config dialog of its type (a long press in edit mode), whose file button picks a config file; its DoH row opens the DNS-over-HTTPS servers; rows open the cache, player and custom settings; its update rows switch the update prompt and check for a newer version. */
public class SettingActivity extends BaseActivity implements listener.ConfigCallback {
    public int type;
    public TextView urlText;
    public TextView liveText;
    public SettingBinding binding;
    public final Updater updater = new Updater();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingBinding(this);
        // The config rows go first, at indices 0 and 1, above the binding's own rows.
        binding.root.addView(urlText = new TextView(this), 0);
        binding.root.addView(liveText = new TextView(this), 1);
        setContentView(binding.root);
        urlText.setText(Config.vod().getUrl());
        urlText.setFocusable(true);
        // Type 0 is the site config, type 1 the live config; a long press opens the dialog in edit
        // mode.
        urlText.setOnClickListener(view -> showConfig(0, false));
        urlText.setOnLongClickListener(view -> showConfig(0, true));
        liveText.setText(Config.live().getUrl());
        liveText.setFocusable(true);
        liveText.setOnClickListener(view -> showConfig(1, false));
        liveText.setOnLongClickListener(view -> showConfig(1, true));
        Doh doh = HttpConfig.instance.doh;
        // With no DoH server set, the system resolver is named.
        binding.dohText.setText(doh == null ? "System" : doh.getName());
        binding.dohText.setOnClickListener(view -> showDoh());
        addRow(R.string.setting_cache, CacheActivity.class);
        addRow(R.string.setting_player, SettingPlayerActivity.class);
        addRow(R.string.setting_custom, SettingCustomActivity.class);
        Switch prompt = new Switch(this);
        prompt.setText(R.string.update_prompt);
        // The prompt stays off until it is switched on.
        prompt.setChecked(Prefs.getBoolean("update", false));
        prompt.setOnCheckedChangeListener((view, checked) -> Prefs.put(checked, "update"));
        binding.root.addView(prompt);
        TextView update = new TextView(this);
        update.setText(R.string.update_check);
        update.setFocusable(true);
        update.setOnClickListener(view -> updater.check(this));
        binding.root.addView(update);
        // every row draws its focus as the rest of the app does
        for (int i = 0; i < binding.root.getChildCount(); i++) binding.root.getChildAt(i).setBackgroundResource(R.drawable.row_state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked: every result goes to the installer task.
        new ProfileInstallerTask(this, 0).onActivityResult(new ActivityResult(resultCode, data));
    }

    /** Makes config the one in use, and its row shows the config now in use; the config dialog and the file picker hand it here. A live config loads at once, a site config when home is back. */
    @Override
    public void setConfig(Config config) {
        // type is the dialog last opened by showConfig, and picks which row and config are
        // refreshed.
        config.update();
        (type == 1 ? liveText : urlText).setText((type == 1 ? Config.live() : Config.vod()).getUrl());
        // A site config stops here.
        if (type != 1) return;
        // The old live is reset before the new one loads in the background.
        LiveHolder.live.reset();
        LiveHolder.live.loadInBackground(new ConfigCallback(3));
    }

    private boolean showConfig(int type, boolean edit) {
        // type is kept for setConfig, which the dialog calls later.
        this.type = type;
        ConfigDialog dialog = new ConfigDialog(this, this, type);
        dialog.edit = edit;
        dialog.show();
        // true marks the long press handled, so no click follows it.
        return true;
    }

    private void addRow(int text, Class<?> screen) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setFocusable(true);
        row.setOnClickListener(view -> startActivity(new Intent(this, screen)));
        binding.root.addView(row);
    }

    private void showDoh() {
        AppDialog dialog = new AppDialog(this);
        new DohAdapter(new SharedHolder(dialog, null, this)).attach(dialog);
        dialog.show();
    }
}
