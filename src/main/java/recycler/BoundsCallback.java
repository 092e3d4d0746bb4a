package recycler;

import android.view.View;

/** The bounds a layout manager's children are checked against. */
public interface BoundsCallback {

    int getItemCount();

    /**
     * Where the parent's usable space starts; child edges are compared against it.
     */
    int getParentStart();

    View getChildAtIndex(int index);

    int getDecoratedLeftWithMargin(View view);

    int getDecoratedRightWithMargin(View view);
}
