package oOoO0o0o0O0OoOo0;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import OoOoO0O0o0oOoO0O.OoOo0oO0o0o0oOo0;

/** Builds an alert dialog around one view. */
public class oOo0oOo0Oo0oO0Oo_2 {
    public final Params oOoOoOoOoOoOoO0o;

    /** The builder's settings; oOoOoOo0oO0oO0o0 is whether back closes the dialog. */
    public static class Params {
        public final Context context;
        public View view;
        public boolean oOoOoOo0oO0oO0o0 = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public oOo0oOo0Oo0oO0Oo_2(Context context) {
        oOoOoOoOoOoOoO0o = new Params(context);
    }

    public oOo0oOo0Oo0oO0Oo_2 oOoO0o0oOo0oO0Oo(View view) {
        oOoOoOoOoOoOoO0o.view = view;
        return this;
    }

    public Dialog create() {
        OoOo0oO0o0o0oOo0 dialog = new OoOo0oO0o0o0oOo0(oOoOoOoOoOoOoO0o.context);
        dialog.setContentView(oOoOoOoOoOoOoO0o.view);
        dialog.setCancelable(oOoOoOoOoOoOoO0o.oOoOoOo0oO0oO0o0);
        return dialog;
    }
}
