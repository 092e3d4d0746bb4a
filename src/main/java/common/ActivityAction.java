package common;

import android.app.Activity;
import android.content.Intent;

import com.fongmi.android.tv.ui.activity.SettingActivity;

/** An action run on an activity; the kind picks it. */
public class ActivityAction {

    public final Activity activity;
    /**
     * Selects what execute does: only 7 starts anything, and any other value does nothing.
     */
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void execute() {
        // 7: no site config is stored, so the settings screen opens, where it is set
        if (kind == 7) activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
