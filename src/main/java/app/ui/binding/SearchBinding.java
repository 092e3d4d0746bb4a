package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The search screen's views: its keyword history. */
public final class SearchBinding implements ViewBinding {
    public final RecyclerView history;

    public SearchBinding(RecyclerView history) {
        this.history = history;
    }

    @Override
    public View getRoot() {
        return history;
    }
}
