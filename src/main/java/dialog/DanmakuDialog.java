package dialog;

import android.content.Context;

import app.ui.binding.DialogMenuBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

/** The danmaku sources; it opens at the selected one. */
public class DanmakuDialog extends RowDialog {

    public final DialogMenuBinding binding;

    public DanmakuDialog(Context context, DialogMenuBinding binding, SelectAdapter adapter) {
        // Passes step 16 to RowDialog, which posts it once the dialog is shown.
        super(context, binding, binding.recycler, adapter, 16);
        this.binding = binding;
    }
}
