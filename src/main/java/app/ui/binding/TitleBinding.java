/*
 * Holds a text view and its LinearLayout container for a title row, together with a mode chosen by
 * the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {

    public final int mode;
    public final LinearLayout container;
    public final TextView textView;

    public TitleBinding(LinearLayout container, TextView textView, int mode) {
        this.mode = mode;
        this.container = container;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Every mode value, including negatives and values above 2, returns container, so mode
        // never changes the root.
        switch (mode) {
            case 0:
                return container;
            case 1:
                return container;
            case 2:
                return container;
            default:
                return container;
        }
    }
}
