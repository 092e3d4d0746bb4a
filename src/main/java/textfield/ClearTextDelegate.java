package textfield;

import android.view.View;
import android.widget.EditText;

import app.listener.ClickHandler;

/** A text field's clear-text end icon: shown while the field holds text; a click empties it. */
public class ClearTextDelegate {

    public final EditText editText;
    public final View icon;

    public ClearTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickHandler(this, 1));
        // Matches the icon to whatever text the field already holds.
        refreshState();
    }

    /**
     * Nothing here watches the field, so call this after each text change. GONE also frees the
     * icon's space.
     */
    public void refreshState() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
