package sheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A sheet dialog fragment: show creates the dialog and its view, shows it and starts; dismissing destroys the view. */
public abstract class BaseFragment {

    public Activity activity;
    public Dialog activeDialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onStart() {
    }

    public void onDestroyView() {
    }

    public void show(Activity activity) {
        this.activity = activity;
        // No saved state is ever passed here.
        activeDialog = onCreateDialog(null);
        activeDialog.setContentView(onCreateView(LayoutInflater.from(activity), null));
        // Dismissal destroys the view; activeDialog still refers to the dismissed dialog.
        activeDialog.setOnDismissListener(dialog -> onDestroyView());
        activeDialog.show();
        // Called after show, so the dialog's window exists by then.
        onStart();
    }
}
