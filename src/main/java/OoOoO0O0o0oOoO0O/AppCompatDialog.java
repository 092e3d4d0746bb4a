/*
 * Extends the platform Dialog, adding nothing beyond a constructor that forwards the context.
 */
package OoOoO0O0o0oOoO0O;

import android.app.Dialog;
import android.content.Context;

/** The app's dialog base. */
public class AppCompatDialog extends Dialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
