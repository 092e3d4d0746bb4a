package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/** A dialog over the player; while options.enabled (fullscreen), the menu key closes it. */
public class DialogHolder {

    public final Options options = new Options();
    public final Dialog dialog;

    public DialogHolder(Context context) {
        this.dialog = new Dialog(context);
        this.dialog.setOnKeyListener(new DialogKeyListener(this));
    }

    public void onMenuKey() {
        // Dismisses whether or not options.enabled is set; any check on it must happen before this
        // call.
        dialog.dismiss();
    }

    public static class Options {
        public boolean enabled;
    }
}
