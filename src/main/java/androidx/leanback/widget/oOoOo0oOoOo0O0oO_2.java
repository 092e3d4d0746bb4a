package androidx.leanback.widget;

import android.view.View;

/** A presenter's view holder: the item view it binds. */
public class oOoOo0oOoOo0O0oO_2 {

    public final View view;

    public oOoOo0oOoOo0O0oO_2(View view) {
        this.view = view;
    }
}
