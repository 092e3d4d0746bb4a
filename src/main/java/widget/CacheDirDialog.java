/*
 * Builds a dialog that lists two candidate cache folders, with rows supplied by CacheDirAdapter,
 * and shows it at once.
 */
package widget;

import android.os.Environment;

import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.adapter.CacheDirAdapter;

import java.util.Arrays;

import alert.AppDialog;

/** Lets the custom settings screen pick the download cache folder. */
public class CacheDirDialog {

    public final Object callback;
    public final Object dialog;

    public CacheDirDialog(SettingCustomActivity activity) {
        this.callback = activity;
        AppDialog dialog = new AppDialog(activity);
        this.dialog = dialog;
        // Offers the app's internal cache folder and a Download folder under external storage, in
        // that order; the rows are attached before show.
        new CacheDirAdapter(this, Arrays.asList(activity.getCacheDir().getAbsolutePath(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download")).attach(dialog);
        dialog.show();
    }
}
