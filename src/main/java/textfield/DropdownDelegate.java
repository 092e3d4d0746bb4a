package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.listener.ClickHandler;

/** A dropdown field's end icon: a click opens or closes the field's list. */
public class DropdownDelegate {

    public final AutoCompleteTextView field;

    /**
     * Only the field is kept; the icon needs no state of its own.
     */
    public DropdownDelegate(AutoCompleteTextView field, View icon) {
        this.field = field;
        icon.setOnClickListener(new ClickHandler(this, 2));
    }

    /**
     * The list is shown only if the field has an adapter; with none, showDropDown shows nothing.
     */
    public void toggleDropdown() {
        if (field.isPopupShowing()) field.dismissDropDown();
        else field.showDropDown();
    }
}
