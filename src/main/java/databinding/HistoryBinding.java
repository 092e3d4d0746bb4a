package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The history screen's views: its delete button and the list of records. */
public class HistoryBinding implements ViewBinding {

    public final View root;
    public final Object deleteButton;
    public final Object recycler;

    /**
     * Stores the views as given; deleteButton and recycler are typed Object and must be cast
     * before use.
     */
    public HistoryBinding(View root, Object deleteButton, Object recycler) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
