package dialog;

import android.content.Context;

import app.ui.binding.DialogMenuBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

/** The audio or subtitle tracks; it opens at the selected one. */
public class TrackDialog extends RowDialog {

    public final DialogMenuBinding binding;

    public TrackDialog(Context context, DialogMenuBinding binding, SelectAdapter adapter) {
        // Step 26 moves the list to the selected track after the dialog is shown.
        super(context, binding, binding.recycler, adapter, 26);
        this.binding = binding;
    }
}
