package app.update;

import android.app.Activity;
import android.app.Dialog;

import com.fongmi.android.tv.App;

import app.core.BackgroundTask;
import app.task.TaskRunnable;
import app.ui.binding.DialogUpdateBinding;
import util.CommonUtils;

/** Offers an available update in a dialog. */
public class Updater {
    public DialogUpdateBinding binding;
    public Dialog dialog;
    public boolean confirmed;
    public boolean dev;

    /** Looks for a newer version in the background. */
    public void check(Activity activity) {
        CommonUtils.backgroundExecutor().execute(new TaskRunnable(this, activity, 16));
    }

    /** Shows the update dialog for a version and its description on the main thread. */
    public void prompt(Activity activity, String name, String desc) {
        App.post(new BackgroundTask(this, activity, name, desc, 0));
    }
}
