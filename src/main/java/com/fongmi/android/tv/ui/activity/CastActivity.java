package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomSeekView;

import app.listener.ActivityTouchListener;
import castaction.CastAction;
import gesture.GestureHandler;
import gesture.GestureListener;
import player.PlayerController;
import ui.dispatch.ActionRunnable;
import ui.dispatch.CastSeekTask;

/** The cast screen: it plays the url that the cast action (extra.castAction) hands it, and shows its name. */
public class CastActivity extends Activity implements GestureListener {
    public final PlayerController player = new PlayerController();
    public final CastSeekTask seekTask = new CastSeekTask(this);
    public int seeks;
    public GestureHandler gesture;
    public TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerView video = new PlayerView(this, null);
        video.addView(name = new TextView(this));
        // The intent must carry extra.castAction; without it, action is null and the next line
        // throws.
        CastAction action = (CastAction) getIntent().getSerializableExtra("extra.castAction");
        player.url = action.url;
        name.setText(action.name);
        gesture = new GestureHandler(this, this);
        video.setOnTouchListener(new ActivityTouchListener(this, 2));
        setContentView(video);
    }

    /** DPAD left and right seek back and forth by a step. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left subtracts the step and right adds it; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) seek(-CustomSeekView.seekStep);
        else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) seek(CustomSeekView.seekStep);
        else return super.onKeyDown(keyCode, event);
        return true;
    }

    /** A seek key adds its step; the collected offset is applied shortly after. */
    public void seek(long step) {
        // Presses add up: three right presses before the offset is applied add three steps.
        seekTask.offset += step;
        // Each press posts its own run of seekTask 500 ms later.
        App.postDelayed(new ActionRunnable(seekTask, 0), 500);
    }

    public void onSeekApplied() {
        seeks++;
    }

    public void refreshControls() {
    }

    /** The subtitle settings open shortly after the click. */
    public void onSubtitleClick(SubtitleView view) {
        // The subtitle settings open 200 ms after the click.
        App.postDelayed(new app.task.TaskRunnable(this, view, 19), 200);
    }
}
