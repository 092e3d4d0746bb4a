/*
 * Builds the control bar's views in code rather than from a layout file: a root row holding the
 * parse label and then the parse list, returned by getRoot.
 */
package databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The video screen's control bar: the parse chosen and the list of parses. */
public class ControlBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView parseText;
    public final LinearLayout parseList;

    public ControlBinding(Context context) {
        root = new LinearLayout(context);
        // The order of addView calls is the on-screen order: label first, then list.
        root.addView(parseText = new TextView(context));
        root.addView(parseList = new LinearLayout(context));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
