package popup;

import android.app.Dialog;
import android.content.Context;

/** The dialog that DialogBuilder creates. */
public class PopupDialog extends Dialog {

    public PopupDialog(Context context) {
        super(context);
    }
}
