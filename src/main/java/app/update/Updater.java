package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.IOException;

import app.core.BackgroundTask;
import app.task.TaskRunnable;
import app.ui.binding.DialogUpdateBinding;
import net.Remote;
import util.CommonUtils;

/** Offers an available update in a dialog; a confirmed update is downloaded and installed. */
public class Updater {
    public DialogUpdateBinding binding;
    public Dialog dialog;
    /**
     * Picks the dev or release folder in the download path.
     */
    public boolean dev;

    /** Looks for a newer version in the background. */
    public void check(Activity activity) {
        CommonUtils.backgroundExecutor().execute(new TaskRunnable(this, activity, 16));
    }

    /** Shows the update dialog for a version and its description on the main thread. */
    public void prompt(Activity activity, String name, String desc) {
        App.post(new BackgroundTask(this, activity, name, desc, 0));
    }

    /** Downloads leanback.apk from the folder of the checked leanback.json into the cache, then opens the package installer with it, served by UpdateProvider. */
    public void download() {
        CommonUtils.backgroundExecutor().execute(() -> {
            // The same cache file name that UpdateProvider serves; renaming one means renaming the
            // other.
            File file = new File(App.instance.getCacheDir(), "leanback.apk");
            try {
                Remote.download("apk/" + (dev ? "dev" : "release") + "/leanback.apk", file);
            } catch (IOException e) {
                // A failed download is only logged; no install starts and the user is not told.
                e.printStackTrace();
                return;
            }
            // The authority must match the one UpdateProvider is registered under, or the
            // installer cannot open the file.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://com.qianxds.android.tx.update/leanback.apk"), "application/vnd.android.package-archive");
            // NEW_TASK lets the activity start from outside an activity task; the grant lets the
            // installer read the URI.
            App.post(() -> App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)));
        });
    }
}
