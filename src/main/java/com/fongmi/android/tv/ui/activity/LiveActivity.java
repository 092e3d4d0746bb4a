package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.qianxds.android.tx.R;

import app.danmaku.DanmakuTask;
import app.ui.binding.LiveBinding;
import live.LiveController;
import ui.BaseActivity;
import ui.dispatch.DanmakuInput;

/** The live TV screen: its channel groups, and a channel chosen by typing its number. */
public class LiveActivity extends BaseActivity {

    public LiveBinding binding;
    public final LiveController controller = new LiveController();
    public final DanmakuInput input = new DanmakuInput(this);
    // {group, channel} of the selected channel, -1 for none
    public int[] position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_live, null, false);
        binding = new LiveBinding(root, new LiveBinding(root.findViewById(R.id.status), null, root.findViewById(R.id.message)), null);
        setContentView(root);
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
}
