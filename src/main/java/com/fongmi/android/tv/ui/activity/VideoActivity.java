package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fongmi.android.tv.bean.Site;

import app.listener.ActivityTouchListener;
import app.runner.TaskRunnable;
import databinding.OverlayBinding;
import databinding.VideoBinding;
import gesture.GestureHandler;
import gesture.GestureListener;
import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;
import player.PlayerController;
import ui.dispatch.ActionRunnable;
import ui.dispatch.VideoSeekTask;
import app.viewmodel.SiteViewModel;

/** The video screen. */
public class VideoActivity extends Activity implements GestureListener {
    public static int CLASS_INIT;
    public boolean fullscreen;
    public static int requestCode = 1000;
    public final SiteViewModel viewModel = new SiteViewModel();
    public final PlayerController player = new PlayerController();
    public final VideoSeekTask seekTask = new VideoSeekTask(this);
    public int seeks;
    public VideoBinding binding;
    public GestureHandler gesture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        View indicator = new View(this);
        LinearLayout panel = new LinearLayout(this);
        root.addView(indicator);
        root.addView(panel);
        binding = new VideoBinding(root, new OverlayBinding(indicator, panel));
        gesture = new GestureHandler(this, this);
        root.setOnTouchListener(new ActivityTouchListener(this, 4));
        setContentView(root);
    }

    /** Loads the video's detail in the background. */
    public void getDetail(Site site, String id) {
        viewModel.executor.execute(new TaskRunnable(this, site, id, 6));
    }

    /** A seek key adds its step; the collected offset is applied shortly after. */
    public void seek(long step) {
        seekTask.offset += step;
        App.postDelayed(new ActionRunnable(seekTask, 1), 500);
    }

    public void onSeekApplied() {
        seeks++;
    }

    public void refreshControls() {
    }

    /** The subtitle settings open shortly after the click. */
    public void onSubtitleClick(SubtitleView view) {
        App.postDelayed(new app.task.TaskRunnable(this, view, 26), 200);
    }
}
