package dialogbuilder;

import android.content.Context;
import android.view.View;

import popup.PopupDialog;

/** Builds a dialog around one view. */
public class DialogBuilder {
    private final Context context;
    private View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public PopupDialog create() {
        PopupDialog dialog = new PopupDialog(context);
        dialog.setContentView(view);
        return dialog;
    }
}
