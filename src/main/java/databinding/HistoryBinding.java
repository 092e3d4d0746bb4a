package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The history screen's views: its delete button. */
public class HistoryBinding implements ViewBinding {

    public final View root;
    public final Object delete;

    public HistoryBinding(View root, Object delete) {
        this.root = root;
        this.delete = delete;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
