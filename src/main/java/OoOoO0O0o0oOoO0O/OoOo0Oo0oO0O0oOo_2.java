package OoOoO0O0o0oOoO0O;

import android.app.Dialog;
import android.content.Context;

/** The app's dialog base. */
public class OoOo0Oo0oO0O0oOo_2 extends Dialog {

    public OoOo0Oo0oO0O0oOo_2(Context context) {
        super(context);
    }
}
