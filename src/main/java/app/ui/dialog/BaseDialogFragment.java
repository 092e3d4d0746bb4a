/*
 * Builds a sheet-style dialog fragment whose content view comes from the binding a subclass
 * supplies. The dialog resizes for the keyboard and gets a show listener, window setup runs at
 * start on Android 10 and later, and view teardown calls two overridable hooks in a fixed order.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;
import live.WindowUtils;
import sheet.BaseFragment;
import sheet.SheetDialog;

public abstract class BaseDialogFragment extends BaseFragment {

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast expects the superclass to create a SheetDialog; any other dialog type throws
        // ClassCastException here.
        SheetDialog dialog = (SheetDialog) super.onCreateDialog(savedInstanceState);
        // Resizing lets input fields stay visible above the soft keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setOnShowListener(new ShowListener(this, dialog));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Being final, this method leaves createBinding as the only layout hook, and only the
        // binding's root is returned.
        return createBinding(inflater, container).getRoot();
    }

    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Skipped below Android 10 or when there is no dialog or window yet.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && activeDialog != null && activeDialog.getWindow() != null) {
            WindowUtils.setupWindow(activeDialog.getWindow());
        }
    }

    public void onViewDestroy() {

    }

    public void onPreDestroy() {

    }

    @Override
    public final void onDestroyView() {
        // onViewDestroy always runs before onPreDestroy; both do nothing unless overridden.
        onViewDestroy();
        onPreDestroy();
    }
}
