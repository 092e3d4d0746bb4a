// Stand-in for androidx.leanback's HorizontalGridView: a RecyclerView laying its items out in a row.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalGridView extends RecyclerView {

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the children out in a row. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This is a plain left-to-right row; leanback lays out its items through a layout manager.
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
