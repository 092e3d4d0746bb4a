package app.update;

import android.app.Activity;
import android.app.Dialog;

import com.fongmi.android.tv.App;

import app.core.BackgroundTask;
import app.ui.binding.DialogUpdateBinding;

/** Offers an available update in a dialog. */
public class Updater {
    public DialogUpdateBinding binding;
    public Dialog dialog;
    public boolean confirmed;

    /** Shows the update dialog for a version and its description on the main thread. */
    public void prompt(Activity activity, String name, String desc) {
        App.post(new BackgroundTask(this, activity, name, desc, 0));
    }
}
