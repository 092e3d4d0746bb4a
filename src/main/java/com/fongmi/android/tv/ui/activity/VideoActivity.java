package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Site;

import app.runner.TaskRunnable;
import com.fongmi.android.tv.App;
import player.PlayerController;
import ui.dispatch.ActionRunnable;
import ui.dispatch.VideoSeekTask;
import app.viewmodel.SiteViewModel;

/** The video screen. */
public class VideoActivity extends Activity {
    public static int requestCode = 1000;
    public final SiteViewModel viewModel = new SiteViewModel();
    public final PlayerController player = new PlayerController();
    public final VideoSeekTask seekTask = new VideoSeekTask(this);
    public int seeks;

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
}
