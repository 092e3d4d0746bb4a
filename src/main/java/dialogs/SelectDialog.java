/*
 * A BaseDialog that shows one item as text and passes it to the callback when tapped. getBinding
 * creates the TextView and initEvent attaches its click handler, so getBinding must run first or
 * view is still null.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listener.ClickHandler;
import app.ui.dialog.BaseDialog;
import androidx.viewbinding.ViewBinding;

/** Offers an item; a click on it hands it to the callback and closes the dialog. */
public class SelectDialog extends BaseDialog {

    public final Object item;
    public final Callback callback;
    private TextView view;

    public SelectDialog(Object item, Callback callback) {
        this.item = item;
        this.callback = callback;
    }

    public interface Callback {
        void onSelected(Object item);
    }

    @Override
    public ViewBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = new TextView(layoutInflater.getContext());
        // String.valueOf shows "null" for a null item instead of throwing.
        view.setText(String.valueOf(item));
        // The binding is a lambda whose getRoot returns the TextView created above.
        return () -> view;
    }

    @Override
    public void initEvent() {
        view.setOnClickListener(new ClickHandler(this, 13));
    }
}
