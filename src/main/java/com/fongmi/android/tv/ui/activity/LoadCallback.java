package com.fongmi.android.tv.ui.activity;

import android.widget.Toast;

import notice.Notice;

/** Ends the settings screen's loading notice once a config load ends (kind 1: the vod config); errors are shown. */
public final class LoadCallback implements callback.LoadCallback {

    public final SettingActivity activity;
    public final int kind;

    public LoadCallback(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void success() {
        Notice.hide();
    }

    @Override
    public void error(String msg) {
        // The notice ends on error too, before the message shows, so it never stays up.
        Notice.hide();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
