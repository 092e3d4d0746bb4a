package alert;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog. */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        // Passes the context straight to the platform Dialog and adds nothing else.
        super(context);
    }
}
