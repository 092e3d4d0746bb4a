package sheet;

import android.app.Dialog;
import android.content.Context;

/** A dialog shown as a sheet along the bottom of the screen. */
public class SheetDialog extends Dialog {

    /**
     * Uses the context's default dialog theme; no sheet styling is set here.
     */
    public SheetDialog(Context context) {
        super(context);
    }
}
