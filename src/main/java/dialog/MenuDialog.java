/*
 * A RowDialog for menus: the binding's recycler is its row list, and step kind 17 is what
 * RowDialog posts once the dialog is shown.
 */
package dialog;

import android.content.Context;

import app.ui.binding.DialogMenuBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

/** A menu; it opens at its first row. */
public class MenuDialog extends RowDialog {

    public final DialogMenuBinding binding;

    public MenuDialog(Context context, DialogMenuBinding binding, SelectAdapter adapter) {
        super(context, binding, binding.recycler, adapter, 17);
        this.binding = binding;
    }
}
