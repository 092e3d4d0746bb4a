package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.qianxds.android.tx.R;

import java.util.ArrayList;
import java.util.List;

import adapters.GroupAdapter;
import app.danmaku.DanmakuTask;
import app.listener.ActivityTouchListener;
import app.ui.binding.LiveBinding;
import gesture.GestureHandler;
import gesture.GestureListener;
import live.LiveController;
import ui.BaseActivity;
import ui.dispatch.DanmakuInput;

/** The live TV screen: its channel groups, and a channel chosen by typing its number. */
public class LiveActivity extends BaseActivity implements GestureListener {

    public static int CLASS_INIT;
    public LiveBinding binding;
    public final LiveController controller = new LiveController();
    public final DanmakuInput input = new DanmakuInput(this);
    // {group, channel} of the selected channel, -1 for none
    public int[] position;
    public final GroupAdapter groupAdapter = new GroupAdapter(controller.groups);
    // groups shown only once their password is typed
    public final List<Group> hiddenGroups = new ArrayList<>();
    public Group currentGroup;
    public GestureHandler gesture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_live, null, false);
        binding = new LiveBinding(root, new LiveBinding(root.findViewById(R.id.status), null, root.findViewById(R.id.message)), null);
        CustomLiveListView groupList = root.findViewById(R.id.group_list);
        groupList.items = groupAdapter.items;
        groupAdapter.notifier.observers.add(groupList);
        binding.groupList = groupList;
        gesture = new GestureHandler(this, this);
        root.setOnTouchListener(new ActivityTouchListener(this, 3));
        setContentView(root);
    }

    /** Shows the group's channels, none of them chosen yet. */
    public void selectGroup(Group group) {
        setPosition(new int[]{groupAdapter.items.indexOf(group), -1});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) return super.onKeyDown(keyCode, event);
        // the number is looked up 2 s after its first digit
        if (input.digits.length() == 0) App.postDelayed(new DanmakuTask(input, 2), 2000);
        input.digits.append(keyCode - KeyEvent.KEYCODE_0);
        TextView message = ((LiveBinding) binding.statusText).messageText;
        message.setText(input.digits);
        message.setVisibility(View.VISIBLE);
        return true;
    }

    public void setPosition(int[] position) {
        this.position = position;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    /** The subtitle settings open shortly after the click. */
    public void onSubtitleClick(SubtitleView view) {
        App.postDelayed(new app.task.TaskRunnable(this, view, 21), 200);
    }
}
