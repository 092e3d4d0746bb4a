package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out a recycler's children in adapter order, so a child's position is its index.
 */
public class ChildLayoutManager {

    public final ViewGroup recycler;

    public ChildLayoutManager(ViewGroup recycler) {
        this.recycler = recycler;
    }

    public int getChildCount() {
        return recycler.getChildCount();
    }

    public static int getPosition(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }
}
