package app.media.net;

import android.view.View;

/** Controls a view's window insets before API 30. */
public class ViewController {
    public final View view;

    public ViewController(View view) {
        // Keeps the view; no insets are read here.
        this.view = view;
    }
}
