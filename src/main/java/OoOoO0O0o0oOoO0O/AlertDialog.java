package OoOoO0O0o0oOoO0O;

import android.content.Context;

/** The alert dialog that the builder creates. */
public class AlertDialog extends AppCompatDialog {

    /**
     * Adds nothing of its own; all behaviour comes from AppCompatDialog.
     */
    public AlertDialog(Context context) {
        super(context);
    }
}
