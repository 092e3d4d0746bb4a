package popup;

import android.content.Context;

/** The dialog that DialogBuilder creates. */
public class PopupDialog extends compat.CompatDialog {

    /**
     * Adds nothing to CompatDialog; the context decides the dialog's theme and window.
     */
    public PopupDialog(Context context) {
        super(context);
    }
}
