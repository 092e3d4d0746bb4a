package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.ui.adapter.LiveAdapter;
import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.qianxds.android.tx.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapters.GroupAdapter;
import alert.AppDialog;
import app.danmaku.DanmakuTask;
import app.error.LiveHolder;
import app.listener.ActivityTouchListener;
import app.listener.ChannelAdapter;
import app.task2.MultiTask;
import app.task2.SiteFetchTask;
import app.ui.binding.LiveBinding;
import app.ui.dialog.PassDialog;
import gesture.GestureHandler;
import gesture.GestureListener;
import impl.LiveCallback;
import live.LiveController;
import player.PlayerController;
import source.LiveParser;
import source.SourceReader;
import ui.BaseActivity;
import ui.dispatch.DanmakuInput;

/** The live TV screen: the active live's channel groups, the chosen group's channels, and a channel chosen by typing its number. */
public class LiveActivity extends BaseActivity implements GestureListener, ChannelAdapter.Listener, LiveCallback {

    public LiveBinding binding;
    public final LiveController controller = new LiveController();
    public final DanmakuInput input = new DanmakuInput(this);
    // {group, channel} of the selected channel, -1 for none
    public int[] position;
    public final GroupAdapter groupAdapter = new GroupAdapter(controller.groups);
    // groups shown only once their password is typed
    public final List<Group> hiddenGroups = new ArrayList<>();
    public Group currentGroup;
    public Channel currentChannel;
    public GestureHandler gesture;
    public ViewGroup channelList;
    public final PlayerController player = new PlayerController();
    // resolves channel URLs and reads live lists
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    // reads guides, so that no channel waits for one
    private final ExecutorService guides = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_live, null, false);
        binding = new LiveBinding(root, new LiveBinding(root.findViewById(R.id.status), null, root.findViewById(R.id.message)), null);
        CustomLiveListView groupList = root.findViewById(R.id.group_list);
        groupList.adapter = new ChannelAdapter(this, controller.groups);
        // The group list is told whenever the group adapter's items change.
        groupAdapter.notifier.observers.add(groupList);
        binding.groupList = groupList;
        channelList = root.findViewById(R.id.channel_list);
        gesture = new GestureHandler(this, this);
        root.setOnTouchListener(new ActivityTouchListener(this, 3));
        setContentView(root);
        showGroups(LiveHolder.live.getLive());
    }

    /** Shows the live's groups, those with a pass kept hidden; a live with a list URL and no groups yet reads its list first. */
    public void showGroups(Live live) {
        // Groups, hidden groups and channel rows of the previous live are dropped first, so
        // switching lives leaves none behind.
        controller.groups.clear();
        hiddenGroups.clear();
        channelList.removeAllViews();
        // read shows the live again only once its list has groups, so this read happens once per
        // live.
        if (live.groups.isEmpty() && !TextUtils.isEmpty(live.getUrl())) executor.execute(() -> read(live));
        // A group with a pass goes to hiddenGroups; only groups without one are shown.
        for (Group group : live.groups) (TextUtils.isEmpty(group.getPass()) ? controller.groups : hiddenGroups).add(group);
        ((CustomLiveListView) binding.groupList).adapter.attach((ViewGroup) binding.groupList);
        // The first shown group is selected; when every group is hidden, none is.
        if (!controller.groups.isEmpty()) selectGroup(controller.groups.get(0));
    }

    /** Reads the live's list in the background, shows its groups, then reads its guide into their channels beside the executor and shows the played channel's programmes. */
    private void read(Live live) {
        try {
            // A fresh Live collects the parse, so live itself changes only on the main thread; it
            // takes live's guide along.
            Live read = new Live();
            read.epg = live.epg;
            LiveParser.parse(read, SourceReader.read(live.getUrl()));
            // A list that reads empty leaves live as it is.
            if (!read.groups.isEmpty()) App.post(() -> {
                live.groups = read.groups;
                showGroups(live);
            });
            guides.execute(() -> {
                LiveParser.guide(read);
                App.post(this::onGuide);
            });
        } catch (IOException e) {
            // A failed read leaves the live without groups, and nothing is shown.
            e.printStackTrace();
        }
    }

    /** A guide is read: it reaches the channel played meanwhile. */
    public void onGuide() {
        if (currentChannel != null) showProgrammes(currentChannel);
    }

    /** Shows the group's channels, none of them chosen yet. */
    public void selectGroup(Group group) {
        // Channel -1 shows the group and plays nothing. A group not among groupAdapter's items
        // gives index -1, and setPosition then only stores it.
        setPosition(new int[]{groupAdapter.items.indexOf(group), -1});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the menu key lists the lives to choose from, the star key asks for a hidden group's pass
        if (keyCode == KeyEvent.KEYCODE_MENU) showLives();
        if (keyCode == KeyEvent.KEYCODE_STAR) showPass();
        // Both keys are used up here, so the base class never sees them.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_STAR) return true;
        // Only digit keys go on; every other key goes to the base class.
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) return super.onKeyDown(keyCode, event);
        // the number is looked up 2 s after its first digit
        if (input.digits.length() == 0) App.postDelayed(new DanmakuTask(input, 2), 2000);
        // nine digits always make a number within int range
        if (input.digits.length() < 9) input.digits.append(keyCode - KeyEvent.KEYCODE_0);
        // The digits typed so far show in the message text.
        TextView message = ((LiveBinding) binding.statusText).messageText;
        message.setText(input.digits);
        message.setVisibility(View.VISIBLE);
        return true;
    }

    /** Shows the group of position, and plays its channel when one is given. */
    public void setPosition(int[] position) {
        this.position = position;
        // A group index below 0 only stores the position.
        if (position[0] < 0) return;
        currentGroup = controller.groups.get(position[0]);
        ((CustomLiveListView) binding.groupList).setSelectedPosition(position[0]);
        // The channel rows are rebuilt for the group before the played channel is marked among
        // them.
        new ChannelAdapter(this, currentGroup.channels).attach(channelList);
        markChannel();
        if (position[1] < 0) return;
        // position[1] must be within the group's channels.
        onChannelClick(currentGroup.channels.get(position[1]));
    }

    @Override
    public void onChannelClick(Channel item) {
        // currentChannel is set before markChannel, which compares each row against it.
        currentChannel = item;
        markChannel();
        showProgrammes(item);
        play(new SiteFetchTask(item, 2), item);
    }

    /** Marks the played channel's row, and only it. */
    private void markChannel() {
        // Row i must be channel i of currentGroup, as setPosition attaches them.
        for (int i = 0; i < channelList.getChildCount(); i++) channelList.getChildAt(i).setSelected(currentGroup.channels.get(i) == currentChannel);
    }

    private void showProgrammes(Channel channel) {
        // The programme list is rebuilt for channel each time it is shown.
        new ChannelAdapter(this, channel.programmes).attach(findViewById(R.id.epg_list));
    }

    /** Plays the programme's catch-up URL of the current channel. */
    @Override
    public void onEpgClick(EpgData item) {
        play(new MultiTask(currentChannel, item, 4), currentChannel);
    }

    @Override
    public void onGroupClick(Group item) {
        selectGroup(item);
    }

    /** Resolves the channel's URL in the background, then hands it to the player. */
    private void play(Callable task, Channel channel) {
        // Plays run one at a time on executor, behind any list read; an exception drops this play
        // and the player keeps its URL.
        executor.execute(() -> {
            try {
                task.call();
                // channel.url is read after the task has run, and the player takes it on the main
                // thread.
                App.post(() -> player.url = channel.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Lists the config's lives; the chosen one comes back through setLive. */
    public void showLives() {
        AppDialog dialog = new AppDialog(this);
        new LiveAdapter(this, dialog, LiveHolder.live.getLives());
        dialog.show();
    }

    @Override
    public void setLive(Live live) {
        // The chosen live is made active before its groups replace the shown ones.
        LiveHolder.live.activateLive(live, false);
        showGroups(live);
    }

    public void showPass() {
        PassDialog dialog = new PassDialog();
        dialog.activity = this;
        dialog.show(this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    /** The subtitle settings open shortly after the click. */
    public void onSubtitleClick(SubtitleView view) {
        App.postDelayed(new app.task.TaskRunnable(this, view, 21), 200);
    }
}
