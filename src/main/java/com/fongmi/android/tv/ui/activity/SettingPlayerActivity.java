/*
 * Builds a vertical column of two rows in code. The user agent row opens a text dialog filled from
 * the saved "ua" pref, and the speed row opens a slider dialog that starts at the saved "speed"
 * pref, or 1 when none is saved. Both dialogs write back through setUa and setSpeed, which store
 * the values straight into Prefs.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.qianxds.android.tx.R;

import org.greenrobot.eventbus.EventBus;

import app.ui.dialog.PlaySpeedDialog;
import app.ui.dialog.UaDialog;
import compat.CompatActivity;
import databinding.SearchBinding;
import listener.SpeedCallback;
import listener.UaCallback;
import prefs.Prefs;
import rows.TextPresenter;

/** The player settings: the user agent and the play speed rows, each set in its dialog. */
public class SettingPlayerActivity extends CompatActivity implements UaCallback, SpeedCallback {

    public LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        addRow(R.string.setting_ua).setOnClickListener(view -> showUa());
        addRow(R.string.setting_speed).setOnClickListener(view -> showSpeed());
        setContentView(rows);
    }

    private TextView addRow(int text) {
        // The presenter builds the row view, and the cast lets callers attach click listeners to
        // it.
        TextView row = (TextView) new TextPresenter().onCreateView(rows, getString(text));
        rows.addView(row);
        return row;
    }

    public void showUa() {
        UaDialog ua = new UaDialog(this);
        ua.binding.text.setText(Prefs.getString("ua", ""));
        ua.binding.positive.setOnClickListener(v -> {
            // The trimmed text is saved only on the positive button, and the negative button
            // leaves the pref as it was.
            setUa(ua.binding.text.getText().toString().trim());
            ua.dialog.dismiss();
        });
        ua.binding.negative.setOnClickListener(v -> ua.dialog.dismiss());
        // The dialog object handles its own dismiss and is registered with EventBus before it
        // shows.
        ua.dialog.setOnDismissListener(ua);
        EventBus.getDefault().register(ua);
        ua.dialog.show();
    }

    public void showSpeed() {
        PlaySpeedDialog speed = new PlaySpeedDialog(this);
        Slider slider = ((SearchBinding) speed.binding).slider;
        slider.setValue(Prefs.getFloat("speed", 1f));
        // The listener is added after setValue, so opening the dialog does not save anything,
        // while each later slider change saves at once.
        slider.addOnChangeListener((s, value, fromUser) -> setSpeed(value));
        ((Dialog) speed.dialog).show();
    }

    @Override
    public void setUa(String ua) {
        Prefs.put(ua, "ua");
    }

    @Override
    public void setSpeed(float speed) {
        Prefs.put(speed, "speed");
    }
}
