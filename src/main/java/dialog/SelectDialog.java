/*
 * A RowDialog for choices: the binding's recycler holds the rows, and step kind 24 is posted after
 * the dialog is shown.
 */
package dialog;

import android.content.Context;

import app.ui.binding.DialogMenuBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

/** A choice; it opens at the adapter's position. */
public class SelectDialog extends RowDialog {

    public final DialogMenuBinding binding;

    public SelectDialog(Context context, DialogMenuBinding binding, SelectAdapter adapter) {
        super(context, binding, binding.recycler, adapter, 24);
        this.binding = binding;
    }
}
