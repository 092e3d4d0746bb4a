/*
 * Collects a context, a content view and a cancelable flag in Params, then create() builds an
 * AlertDialog from them; setView returns the builder so calls can chain.
 */
package oOoO0o0o0O0OoOo0;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import OoOoO0O0o0oOoO0O.AlertDialog;

/** Builds an alert dialog around one view. */
public class AlertDialogBuilder {
    public final Params params;

    /** The builder's settings; cancelable is whether back closes the dialog. */
    public static class Params {
        public final Context context;
        public View view;
        public boolean cancelable = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public AlertDialogBuilder(Context context) {
        params = new Params(context);
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    /**
     * Each call builds a new dialog from the current params, so a later setView does not change
     * dialogs already made.
     */
    public Dialog create() {
        AlertDialog dialog = new AlertDialog(params.context);
        dialog.setContentView(params.view);
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
