package dialog;

import android.app.Activity;
import android.os.Environment;

import com.fongmi.android.tv.ui.adapter.SearchHistoryAdapter;

import java.util.Arrays;

import alert.AppDialog;
import app.ui.binding.DialogMenuBinding;
import common.Holder;

/** A dialog listing the files on storage; as a holder, its owner is the binding and position the row to show. */
public class ListDialog extends Holder {
    public final DialogMenuBinding binding;
    public final SearchHistoryAdapter adapter;
    public final AppDialog dialog;

    public ListDialog(Activity activity, int kind) {
        binding = DialogMenuBinding.inflate(activity.getLayoutInflater());
        // list() returns null when the directory cannot be read; an empty list is used instead.
        String[] names = Environment.getExternalStorageDirectory().list();
        adapter = new SearchHistoryAdapter(names == null ? Arrays.asList() : Arrays.asList(names));
        dialog = new AppDialog(activity);
        dialog.setContentView(binding.getRoot());
        // The holder's owner is the binding, as the class comment states.
        owner = binding;
    }
}
