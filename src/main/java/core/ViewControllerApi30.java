package core;

import android.view.View;

/** Controls a view's window insets on API 30 and later. */
public class ViewControllerApi30 {
    /**
     * Not final, so the view can be replaced after construction.
     */
    public View view;

    public ViewControllerApi30(View view) {
        this.view = view;
    }
}
