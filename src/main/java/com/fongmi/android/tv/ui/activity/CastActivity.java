package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.App;

import player.PlayerController;
import ui.dispatch.ActionRunnable;
import ui.dispatch.CastSeekTask;

/** The cast screen. */
public class CastActivity extends Activity {
    public final PlayerController player = new PlayerController();
    public final CastSeekTask seekTask = new CastSeekTask(this);
    public int seeks;

    /** A seek key adds its step; the collected offset is applied shortly after. */
    public void seek(long step) {
        seekTask.offset += step;
        App.postDelayed(new ActionRunnable(seekTask, 0), 500);
    }

    public void onSeekApplied() {
        seeks++;
    }

    public void refreshControls() {
    }
}
