package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.player.util.PlayerConfigHelper;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final DialogHolder dialogHolder;

    /**
     * The holder is read on every key press, so its enabled flag is checked at press time.
     */
    public DialogKeyListener(DialogHolder holder) {
        this.dialogHolder = holder;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        DialogHolder holder = this.dialogHolder;
        // Reacts to the key only when enabled and the configured key mode is 1; the event is never consumed.
        if (holder.options.enabled && com.bumptech.glide.AtomicHelper.isMenuKeyUp(event) && PlayerConfigHelper.getFullscreenMenuKey() == 1) {
            holder.onMenuKey();
        }
        return false;
    }
}
