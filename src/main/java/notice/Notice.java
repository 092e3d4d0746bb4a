package notice;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The loading notice shown over an activity while a config loads. */
public final class Notice {

    public static Dialog dialog;

    public static void show(Activity activity) {
        // Dismisses any earlier dialog first, so this class shows at most one notice. Call it on
        // the UI thread.
        hide();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
