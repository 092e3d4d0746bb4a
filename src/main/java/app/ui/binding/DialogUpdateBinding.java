/*
 * Holds the update dialog's root LinearLayout and its four text views: cancel, confirm, desc and
 * version. The caller builds every view and passes it in, and getRoot returns the layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of R.layout.dialog_update. */
public final class DialogUpdateBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancel, confirm, desc, version;

    public DialogUpdateBinding(LinearLayout root, TextView cancel, TextView confirm, TextView desc, TextView version) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.version = version;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
