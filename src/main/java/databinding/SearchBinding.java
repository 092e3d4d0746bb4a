/*
 * Holds the root FrameLayout and the speed slider of the dialog; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/** The views of the play speed dialog. */
public final class SearchBinding implements ViewBinding {

    public final FrameLayout root;
    public final Slider slider;

    public SearchBinding(FrameLayout root, Slider slider, int kind) {
        this.root = root;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
