package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The video screen's views: the player, its overlay and its control bar. */
public class VideoBinding implements ViewBinding {

    public final View root;
    public final Object widget;
    public final Object control;

    /**
     * Stores the views as given; widget and control are typed Object.
     */
    public VideoBinding(View root, Object widget, Object control) {
        this.root = root;
        this.widget = widget;
        this.control = control;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
