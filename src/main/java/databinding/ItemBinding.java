package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views of one card, header or row item. */
public class ItemBinding implements ViewBinding {

    public final View root;

    /**
     * Wraps an existing view; getRoot returns that same view.
     */
    public ItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
