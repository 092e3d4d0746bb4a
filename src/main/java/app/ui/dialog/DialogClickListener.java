/*
 * Handles clicks in the config dialog, with the action chosen by a mode fixed at construction.
 * Mode 0 opens the file screen, mode 1 saves the typed name and URL and hands the resulting config
 * to the callback, and any other mode only closes the dialog. Each branch ends by dismissing the
 * owner's dialog.
 */
package app.ui.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.custom.CustomEditText;
import layout.DialogViews;
import text.TextCleaner;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfigDialog owner;

    public DialogClickListener(ConfigDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ConfigDialog owner = this.owner;
                String[] mimeTypes = {"*/*"};
                // Builds a document-picker intent for any MIME type with single selection; it is
                // used only in the package query below.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                // The query result is not used; the file screen is opened instead.
                App.instance.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // The file screen's result is delivered through the owner's fileLauncher, and the
                // dialog closes right after launch.
                owner.fileLauncher.launch(new Intent(App.instance, FileActivity.class));
                owner.dialog.dismiss();
                return;
            }
            case 1: {
                ConfigDialog owner = this.owner;
                DialogViews views = owner.binding;
                String name = ((TextView) views.nameText).getText().toString().trim();
                // The URL is trimmed and then normalized before it is saved or looked up.
                String url = TextCleaner.normalize(((CustomEditText) views.urlText).getText().toString().trim());
                // In edit mode, the entry stored under originalUrl gets the new URL before any
                // delete or lookup.
                if (owner.edit) Config.find(owner.originalUrl, owner.type).url(url).update();
                // An empty URL deletes the entry keyed by the original URL and type.
                if (url.isEmpty()) Config.delete(owner.originalUrl, owner.type);
                // A blank name looks up by URL and type only; otherwise the name is passed as
                // well.
                if (name.isEmpty()) owner.callback.setConfig(Config.find(url, owner.type));
                else owner.callback.setConfig(Config.find(url, name, owner.type));
                owner.dialog.dismiss();
                return;
            }
            default:
                this.owner.dialog.dismiss();
                return;
        }
    }
}
