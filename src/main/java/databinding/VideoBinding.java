package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The video screen's views: the player and its overlay. */
public class VideoBinding implements ViewBinding {

    public final View root;
    public final Object widget;

    public VideoBinding(View root, Object widget) {
        this.root = root;
        this.widget = widget;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
