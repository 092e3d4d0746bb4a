/*
 * Builds the settings screen in code: a vertical LinearLayout holding one TextView that shows the
 * DNS-over-HTTPS server.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The settings screen: the DNS-over-HTTPS server's value. */
public final class SettingBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView dohText;

    public SettingBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(dohText = new TextView(context));
        // Making the text focusable lets key navigation land on it.
        dohText.setFocusable(true);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
