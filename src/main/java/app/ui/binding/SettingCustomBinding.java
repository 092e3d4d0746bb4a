/*
 * Builds the custom settings screen in code: a vertical LinearLayout with two TextViews, the web
 * view parser's value placed above the cache folder's in the order they are added. Callers fill
 * their text.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The custom settings screen: the web view parser's and the cache folder's values. */
public final class SettingCustomBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView parseWebviewText;
    public final TextView cacheDirText;

    public SettingCustomBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(parseWebviewText = new TextView(context));
        root.addView(cacheDirText = new TextView(context));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
