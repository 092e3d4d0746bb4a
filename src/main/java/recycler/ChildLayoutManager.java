package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out a recycler's children in adapter order, so a child's position is its index.
 */
public class ChildLayoutManager {

    public final ViewGroup recycler;
    /** The width laid out in; the recycler's own unless set otherwise. */
    public int width;

    public ChildLayoutManager(ViewGroup recycler) {
        this.recycler = recycler;
        // Read once here; getWidth gives 0 before the recycler is laid out, and width stays 0
        // until set.
        width = recycler.getWidth();
    }

    public int getPaddingLeft() {
        return recycler.getPaddingLeft();
    }

    public int getPaddingRight() {
        return recycler.getPaddingRight();
    }

    public View getChildAt(int index) {
        return recycler.getChildAt(index);
    }

    /**
     * Margins and decorations are not added; these are the view's own edges.
     */
    public int getDecoratedLeft(View view) {
        return view.getLeft();
    }

    public int getDecoratedRight(View view) {
        return view.getRight();
    }

    public int getChildCount() {
        return recycler.getChildCount();
    }

    /**
     * view must sit in a ViewGroup; its index is its position only because children follow adapter
     * order.
     */
    public static int getPosition(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }
}
