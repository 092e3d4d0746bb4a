package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** A dialog made from a view binding: show builds it, then sizes its window and wires its events. */
public abstract class BaseDialog {

    public boolean configured;
    public Dialog dialog;

    public abstract ViewBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void initEvent() {
    }

    public void setupWindow() {
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(getBinding(activity.getLayoutInflater(), null).getRoot());
        // The window exists only once the dialog is shown, so setupWindow must come after show;
        // initEvent runs last, with the views attached.
        dialog.show();
        setupWindow();
        initEvent();
    }

    public void dismissDialog() {
        // The dialog is null until show runs; calling this before that throws
        // NullPointerException.
        dialog.dismiss();
    }

    public void dismissNow() {
        dialog.dismiss();
    }
}
