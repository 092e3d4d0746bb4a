package common;

import android.app.Activity;
import android.content.Intent;

import com.fongmi.android.tv.ui.activity.SettingCustomActivity;

/** An action run on an activity; the kind picks it. */
public class ActivityAction {

    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void execute() {
        // 7: the home site is not locked, so the settings screen opens to pick one
        if (kind == 7) activity.startActivity(new Intent(activity, SettingCustomActivity.class));
    }
}
