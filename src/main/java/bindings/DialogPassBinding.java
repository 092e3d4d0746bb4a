/*
 * Holds the password dialog's root layout, password field and confirm view, all built by the
 * caller. The field and view are stored as Object, so callers must cast them back before use.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/** The password dialog's views: the password field and the confirm button. */
public class DialogPassBinding implements ViewBinding {

    public final LinearLayout root;
    public final Object pass;
    public final Object positive;

    public DialogPassBinding(LinearLayout root, TextInputEditText pass, TextView positive, int kind) {
        this.root = root;
        this.pass = pass;
        this.positive = positive;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
