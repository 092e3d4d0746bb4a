/*
 * Holds the dialog views its callers use: the root layout, the negative and positive action texts
 * and the edit field, with getRoot returning the root layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomEditText;

/** The views of the user-agent dialog. */
public final class UaBinding implements ViewBinding {

    public final RelativeLayout root;
    public final TextView negative;
    public final TextView positive;
    /**
     * The edit field for the user-agent text.
     */
    public final CustomEditText text;

    public UaBinding(RelativeLayout root, ImageView code, TextView info, TextView negative, TextView positive, CustomEditText text, int kind) {
        this.root = root;
        this.negative = negative;
        this.positive = positive;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
