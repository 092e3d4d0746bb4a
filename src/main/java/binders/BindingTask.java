package binders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

import dialog.RowDialog;

/** A dialog made from any binding; kind picks how its list finds the selected row when shown. */
public class BindingTask extends RowDialog {

    public final ViewBinding binding;

    public BindingTask(Context context, ViewBinding binding, ViewGroup list, SelectAdapter adapter, int kind) {
        // kind is passed through to RowDialog, which uses it to find the selected row when shown.
        super(context, binding, list, adapter, kind);
        this.binding = binding;
    }
}
