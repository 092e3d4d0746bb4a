/*
 * A RowDialog built from a menu dialog binding, its recycler and a row adapter, with kind 14
 * passed to the base. It keeps the binding for later access.
 */
package menu;

import android.content.Context;

import app.ui.binding.DialogMenuBinding;

import dialog.RowDialog;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

/** A popup menu; it opens at its first row. */
public class MenuTask extends RowDialog {

    public final DialogMenuBinding binding;

    public MenuTask(Context context, DialogMenuBinding binding, SelectAdapter adapter) {
        super(context, binding, binding.recycler, adapter, 14);
        this.binding = binding;
    }
}
