package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Site;

import app.runner.TaskRunnable;
import app.viewmodel.SiteViewModel;

/** The video screen. */
public class VideoActivity extends Activity {
    public static int requestCode = 1000;
    public final SiteViewModel viewModel = new SiteViewModel();

    /** Loads the video's detail in the background. */
    public void getDetail(Site site, String id) {
        viewModel.executor.execute(new TaskRunnable(this, site, id, 6));
    }
}
