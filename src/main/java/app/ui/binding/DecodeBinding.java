package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The player's decode switch, nested in PlayerBinding.
 */
public final class DecodeBinding implements ViewBinding {

    public final View root;

    /**
     * Binds the root alone; this binding holds no child views of its own.
     */
    public DecodeBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
