package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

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
import config.SiteConfig;
import databinding.ControlBinding;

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
    public VideoCallback parseAdapter;
    public boolean autoSelect = true;
    public Flag flag;

    /** Opens the video screen for a site's video. */
    public static void start(Activity activity, String key, String id, String name, String pic, String mark) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        View indicator = new View(this);
        LinearLayout panel = new LinearLayout(this);
        root.addView(indicator);
        root.addView(panel);
        ControlBinding control = new ControlBinding(this);
        root.addView(control.root);
        binding = new VideoBinding(root, new OverlayBinding(indicator, panel), control);
        parseAdapter = new VideoCallback(this, SiteConfig.instance.parses, 9);
        parseAdapter.attach(control.parseList);
        gesture = new GestureHandler(this, this);
        root.setOnTouchListener(new ActivityTouchListener(this, 4));
        setContentView(root);
    }

    /** The flag (play source) becomes the current one. */
    public void onFlagClick(Flag item) {
        flag = item;
    }

    /** Plays the chosen url option of the episode. */
    public void onOptionClick(String url, boolean auto) {
        player.url = url;
    }

    /** Opens another video, such as one from the same search. */
    public void onVodClick(Vod item) {
        start(this, item.getSite(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }

    /** Shows the parse in use. */
    public void refreshParse(boolean auto) {
        ((ControlBinding) binding.control).parseText.setText(String.valueOf(SiteConfig.instance.parse));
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
