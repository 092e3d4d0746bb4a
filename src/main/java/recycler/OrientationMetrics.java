/*
 * Measures each child's top and bottom with its margins, and gives the recycler's top padding and
 * the height left inside its paddings.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Vertical measures of a recycler and its children, margins included.
 */
public class OrientationMetrics {

    public final ViewGroup recycler;

    public OrientationMetrics(ViewGroup recycler) {
        this.recycler = recycler;
    }

    public int getDecoratedStart(View view) {
        // A child whose params are not MarginLayoutParams throws ClassCastException here; for
        // example, top 100 with topMargin 8 gives 92.
        return view.getTop() - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }

    public int getDecoratedEnd(View view) {
        return view.getBottom() + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    public int getStartAfterPadding() {
        return recycler.getPaddingTop();
    }

    /**
     * For example, height 500 with paddings 20 and 30 gives 450.
     */
    public int getTotalSpace() {
        return recycler.getHeight() - recycler.getPaddingTop() - recycler.getPaddingBottom();
    }
}
