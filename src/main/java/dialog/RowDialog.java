package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;
import com.google.android.material.timepicker.DispatchRunnable;

/** A dialog showing a list of rows; once shown, the list moves to its selected row (step kind). */
public class RowDialog extends Dialog {

    public final SelectAdapter adapter;
    private final ViewGroup list;
    private final int kind;

    public RowDialog(Context context, ViewBinding binding, ViewGroup list, SelectAdapter adapter, int kind) {
        super(context);
        this.adapter = adapter;
        this.list = list;
        this.kind = kind;
        // The adapter is bound before the content is set, so the rows are there when the dialog
        // first shows.
        adapter.bind(list);
        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        super.show();
        // Posted to the list, so the step runs on the main thread after show has returned.
        list.post(new DispatchRunnable(this, kind));
    }
}
