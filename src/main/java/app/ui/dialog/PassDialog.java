/*
 * Builds a password-entry dialog. getBinding inflates the layout, checks that the password field
 * and confirm button exist, and keeps them in binding. setupWindow sizes the dialog window.
 * initEvent attaches handlers to the button's click and to the field's editor action, so it relies
 * on getBinding having already set binding.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ClickHandler;
import androidx.viewbinding.ViewBinding;
import bindings.DialogPassBinding;
import com.fongmi.android.tv.ui.activity.EditorActionHandler;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.qianxds.android.tx.R;
import utils.ResUtil;
import compat.CompatHelper;

public class PassDialog extends BaseDialog {

    /**
     * Set only by a successful getBinding; it stays null if that method threw.
     */
    public DialogPassBinding binding;
    public LiveActivity activity;

    @Override
    public final void initEvent() {
        ((TextView) this.binding.positive).setOnClickListener(new ClickHandler(this, 12));
        ((TextInputEditText) this.binding.pass).setOnEditorActionListener(new EditorActionHandler(this, 2));
    }

    @Override
    public final void setupWindow() {
        this.configured = true;
        // Width is 250 dp converted to pixels; the height fills the window.
        this.dialog.getWindow().setLayout(ResUtil.dp2px(250), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final ViewBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_pass, viewGroup, false);
        // i holds the ID being looked up, so the exception names the first missing view. If pass
        // is found but positive is not, i has moved on to R.id.positive.
        int i = R.id.pass;
        TextInputEditText text = (TextInputEditText) CompatHelper.findChildViewById(view, R.id.pass);
        if (text != null) {
            i = R.id.positive;
            TextView positive = (TextView) CompatHelper.findChildViewById(view, R.id.positive);
            if (positive != null) {
                return this.binding = new DialogPassBinding((LinearLayout) view, text, positive, 23);
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
