package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;

import app.listener.ActivityTouchListener;
import gesture.GestureHandler;
import gesture.GestureListener;
import player.PlayerController;
import ui.dispatch.ActionRunnable;
import ui.dispatch.CastSeekTask;

/** The cast screen. */
public class CastActivity extends Activity implements GestureListener {
    public static int CLASS_INIT;
    public final PlayerController player = new PlayerController();
    public final CastSeekTask seekTask = new CastSeekTask(this);
    public int seeks;
    public GestureHandler gesture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View video = new View(this);
        gesture = new GestureHandler(this, this);
        video.setOnTouchListener(new ActivityTouchListener(this, 2));
        setContentView(video);
    }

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

    /** The subtitle settings open shortly after the click. */
    public void onSubtitleClick(SubtitleView view) {
        App.postDelayed(new app.task.TaskRunnable(this, view, 19), 200);
    }
}
