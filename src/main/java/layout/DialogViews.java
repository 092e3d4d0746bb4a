/*
 * Looks up the name and URL views once, from a dialog's root view.
 */
package layout;

import android.view.View;

import com.qianxds.android.tx.R;

/** The fields of the config dialog. */
public final class DialogViews {

    public final View nameText;
    public final View urlText;

    /**
     * A field is null if root has no view with that id.
     */
    public DialogViews(View root) {
        this.nameText = root.findViewById(R.id.name);
        this.urlText = root.findViewById(R.id.url);
    }
}
