package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listener.ClickHandler;

/** A password field's end icon: a click shows or masks the text; the icon is checked while shown. */
public class PasswordToggleDelegate {

    public final EditText textView;
    public final View icon;

    public PasswordToggleDelegate(EditText textView, View icon) {
        this.textView = textView;
        this.icon = icon;
        icon.setOnClickListener(new ClickHandler(this, 3));
        // Sets the icon to match the field's current masking from the start.
        refreshState();
    }

    /**
     * Selected whenever the field is not masked by a PasswordTransformationMethod, a null
     * transformation included.
     */
    public void refreshState() {
        icon.setSelected(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
