package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Records;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.qianxds.android.tx.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActivityTouchListener;
import app.listener.EpisodeAdapter;
import app.media.ViewLoadTask;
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
import config.ConfigManager;
import config.SiteConfig;
import databinding.ControlBinding;
import dialog.EpisodeDialog;

/** The video screen: the detail of the site's video from the extras, its play sources and episodes, and the player. */
public class VideoActivity extends Activity implements GestureListener {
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
    public Vod vod;
    public TextView name;
    public ImageView pic;
    public TextView keep;
    public LinearLayout flagList;
    public LinearLayout episodeList;
    public VideoCallback flagAdapter;
    public EpisodeAdapter episodeAdapter;
    /** Told of the episodes clicked in the episode rows and the episode dialog. */
    public final EpisodeDialog.Listener listener = new EpisodeDialog.Listener() {
        @Override
        public void onEpisodeClick(Episode episode) {
            VideoActivity.this.onEpisodeClick(episode);
        }
    };

    /** Opens the video screen for a site's video. */
    public static void start(Activity activity, String key, String id, String name, String pic, String mark) {
        // mark may be null, as onVodClick passes.
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        View indicator = new View(this);
        LinearLayout panel = new LinearLayout(this);
        LinearLayout detail = new LinearLayout(this);
        detail.setOrientation(LinearLayout.VERTICAL);
        detail.addView(name = new TextView(this));
        // the picture at a rect card's size, as the home rows show it
        int width = getResources().getDisplayMetrics().widthPixels / 6;
        // Height is 4/3 of width: a 1920 px wide screen gives 320 by 426.
        detail.addView(pic = new ImageView(this), width, width * 4 / 3);
        detail.addView(keep = new TextView(this));
        detail.addView(flagList = new LinearLayout(this));
        detail.addView(episodeList = new LinearLayout(this));
        flagList.setOrientation(LinearLayout.VERTICAL);
        episodeList.setOrientation(LinearLayout.VERTICAL);
        keep.setText(R.string.keep);
        keep.setFocusable(true);
        root.addView(new PlayerView(this, null));
        root.addView(indicator);
        root.addView(panel);
        root.addView(detail);
        ControlBinding control = new ControlBinding(this);
        // Added last, the controls draw over the player and detail, across the bottom.
        root.addView(control.root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        binding = new VideoBinding(root, new OverlayBinding(indicator, panel), control);
        parseAdapter = new VideoCallback(this, SiteConfig.instance.parses, 9);
        parseAdapter.attach(control.parseList);
        gesture = new GestureHandler(this, this);
        root.setOnTouchListener(new ActivityTouchListener(this, 4));
        setContentView(root);
        // The observer is in place before the detail is asked for, so a fast result finds it.
        viewModel.detail.observe(this::setDetail);
        // key and id are the extras start put in.
        getDetail(SiteConfig.instance.getSite(getIntent().getStringExtra("key")), getIntent().getStringExtra("id"));
    }

    /** Shows the detail's video: its name, picture and play sources, the first one current. */
    private void setDetail(Object value) {
        List<Vod> list = ((Result) value).getList();
        // An empty result leaves the screen as it is.
        if (list.isEmpty()) return;
        vod = list.get(0);
        name.setText(vod.getVodName());
        if (!TextUtils.isEmpty(vod.getVodPic())) new ViewLoadTask(pic, vod.getVodPic(), vod.getVodName(), true).run();
        // source names are joined by "$$$", and so are the sources' episode lists: "name$url" joined by "#"
        String[] names = split(vod.getVodPlayFrom()), urls = split(vod.getVodPlayUrl());
        List<Flag> flags = new ArrayList<>();
        // Only as many sources as both lists hold; surplus names or URL lists are dropped.
        for (int i = 0; i < names.length && i < urls.length; i++) {
            Flag item = new Flag(names[i]);
            for (String text : urls[i].split("#")) {
                // Limit 2 keeps any later "$" in the URL: "EP1$a$b" gives name "EP1", URL "a$b". A
                // text without "$" is both name and URL.
                String[] parts = text.split("\\$", 2);
                Episode episode = new Episode(parts[0], false);
                episode.url = parts[parts.length - 1];
                item.episodes.add(episode);
            }
            flags.add(item);
        }
        flagAdapter = new VideoCallback(this, flags, 6);
        flagAdapter.attach(flagList);
        // The keep row starts marked when a kept record has this video's key.
        keep.setActivated(Records.get(Keep.class).contains(new Keep(key())));
        keep.setOnClickListener(v -> onKeepClick());
        if (!flags.isEmpty()) onFlagClick(flags.get(0));
    }

    private static String[] split(String text) {
        // Null or empty text gives no entries, not one empty entry.
        return TextUtils.isEmpty(text) ? new String[0] : text.split("\\$\\$\\$");
    }

    private String key() {
        // Site key "a" and id "7" give "a@7".
        return getIntent().getStringExtra("key") + "@" + vod.getVodId();
    }

    /** item with this video's site, id, name and picture. */
    private <T extends History> T record(T item) {
        item.siteKey = getIntent().getStringExtra("key");
        item.vodId = vod.getVodId();
        item.vodName = vod.getVodName();
        item.vodPic = vod.getVodPic();
        return item;
    }

    /** Keeps the video, or drops it when it is kept. */
    public void onKeepClick() {
        Keep item = record(new Keep(key()));
        item.cid = ConfigManager.getCid();
        boolean kept = Records.get(Keep.class).contains(item);
        // A kept video is dropped, any other saved; the row's mark then flips to match.
        if (kept) item.delete();
        else Records.save(item);
        keep.setActivated(!kept);
    }

    /** The flag (play source) becomes the current one, marked on its row; its episodes show. */
    public void onFlagClick(Flag item) {
        flag = item;
        // Every flag row is redrawn, so only the current one shows marked.
        flagAdapter.notifyChanged(0, flagAdapter.getItems().size());
        episodeAdapter = new EpisodeAdapter(listener, item.episodes);
        episodeAdapter.attach(episodeList);
    }

    /** Plays the episode from its start, dropping a DPAD seek still pending, marks it as the playing one and saves the video to the history. */
    public void onEpisodeClick(Episode item) {
        // Exactly one episode of the current flag is marked; an item of another flag marks none.
        for (Episode episode : flag.episodes) episode.activated = episode == item;
        episodeAdapter.notifyChanged(0, flag.episodes.size());
        player.url = item.url;
        // The offset is cleared first, so a step seek still pending moves the new episode by
        // nothing.
        seekTask.offset = 0;
        player.seekTo(0);
        // Each click saves a fresh history record of the video.
        Records.save(record(new History()));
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
        // The detail loads on the view model's executor; the observer set in onCreate shows it.
        viewModel.executor.execute(new TaskRunnable(this, site, id, 6));
    }

    /** DPAD left and right seek back and forth by a step. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // DPAD left and right are always handled here; the base class never gets them.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) seek(-CustomSeekView.seekStep);
        else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) seek(CustomSeekView.seekStep);
        else return super.onKeyDown(keyCode, event);
        return true;
    }

    /** A seek key adds its step; the collected offset is applied shortly after. */
    public void seek(long step) {
        // Steps add up in offset until the seek task applies them; each press posts its own task
        // 500 ms later.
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
