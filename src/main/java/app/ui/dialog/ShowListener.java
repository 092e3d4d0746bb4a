/*
 * When its sheet dialog is shown, stretches the window to the full screen width, fits its height
 * to the content and pins it to the bottom edge.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;

import sheet.SheetDialog;

/** Lays a shown sheet out full width along the bottom. */
public final class ShowListener implements DialogInterface.OnShowListener {

    public final SheetDialog dialog;

    public ShowListener(BaseDialogFragment fragment, SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
