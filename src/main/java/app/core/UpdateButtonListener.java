package app.core;

import android.view.View;

import app.update.Updater;

/** The update dialog's buttons: 0 confirms and downloads the update, 1 cancels; both close the dialog. */
public final class UpdateButtonListener implements View.OnClickListener {
    private final Updater updater;
    private final int kind;

    public UpdateButtonListener(Updater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog closes even if the download call throws.
        updater.dialog.dismiss();
        if (kind == 0) updater.download();
    }
}
