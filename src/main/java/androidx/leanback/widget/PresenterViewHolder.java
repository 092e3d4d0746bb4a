package androidx.leanback.widget;

import android.view.View;

/** A presenter's view holder: the item view it binds. */
public class PresenterViewHolder {

    public final View view;

    public PresenterViewHolder(View view) {
        // The holder keeps this one view; it is never swapped.
        this.view = view;
    }
}
