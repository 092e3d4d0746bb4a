/*
 * Collects a dialog's parts through chained setters and assembles a PopupDialog in create. The
 * setters only record values. Each create call builds a new dialog: a view that was set becomes
 * its content, and otherwise create builds a vertical layout from params.message, adding cancel
 * and confirm buttons when they were requested.
 */
package dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import popup.PopupDialog;

/** Builds a dialog around one view, or around a message with cancel and confirm buttons. */
public class DialogBuilder {
    private final Context context;
    private View view;
    /**
     * A string resource id. The value 0 means no title, so create skips setTitle.
     */
    private int title;
    /**
     * Read only while building the message layout, so with a custom view no cancel button is
     * added, and the same holds for confirm.
     */
    private boolean cancel;
    private DialogInterface.OnClickListener confirm;
    public final Params params;

    public DialogBuilder(Context context) {
        this.context = context;
        this.params = new Params(context);
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogBuilder setTitle(int title) {
        this.title = title;
        return this;
    }

    public DialogBuilder withCancel() {
        this.cancel = true;
        return this;
    }

    public DialogBuilder withConfirm(DialogInterface.OnClickListener confirm) {
        this.confirm = confirm;
        return this;
    }

    public PopupDialog create() {
        PopupDialog dialog = new PopupDialog(context);
        if (title != 0) dialog.setTitle(title);
        // a view with layout params keeps them, its width among them
        if (view != null && view.getLayoutParams() != null) dialog.setContentView(view, view.getLayoutParams());
        else dialog.setContentView(view != null ? view : messageView(dialog));
        return dialog;
    }

    private View messageView(PopupDialog dialog) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(params.message);
        layout.addView(message);
        // Cancel is added before confirm, so with both the layout reads message, cancel, confirm
        // from top to bottom.
        if (cancel) addButton(layout, android.R.string.cancel, v -> dialog.dismiss());
        if (confirm != null) addButton(layout, android.R.string.ok, v -> {
            // The listener runs before dismiss is called and gets BUTTON_POSITIVE as its button
            // argument.
            confirm.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        });
        return layout;
    }

    private void addButton(LinearLayout layout, int text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

    /** What the dialog shows. */
    public static class Params {
        public final Context context;
        /**
         * Set by callers before create. It is shown only when no view was set.
         */
        public CharSequence message;

        public Params(Context context) {
            this.context = context;
        }
    }
}
