package dialogs;

import android.view.View;

import androidx.fragment.app.HostFragment;

import app.listener.ClickHandler;
import app.ui.dialog.BaseDialog;

/** A dialog's "pick file" button: it opens the file screen from the fragment and closes the dialog. */
public class FilePickDialog {

    public final HostFragment fragment;
    public final BaseDialog dialog;

    public FilePickDialog(HostFragment fragment, BaseDialog dialog, View pick) {
        this.fragment = fragment;
        this.dialog = dialog;
        // A click runs ClickHandler kind 11 on this object, which holds the fragment and the
        // dialog.
        pick.setOnClickListener(new ClickHandler(this, 11));
    }
}
