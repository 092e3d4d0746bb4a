package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views of an item laid out in a RelativeLayout. */
public class RelativeItemBinding implements ViewBinding {

    public final View root;

    /**
     * Holds only the root; no child views are looked up.
     */
    public RelativeItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
