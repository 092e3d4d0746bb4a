// Stand-in for androidx.recyclerview's RecyclerView: a ViewGroup that stacks its children.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;

public class RecyclerView extends ViewGroup {

    /** The adapter whose items are shown. */
    public ItemAdapter oOoOoO0Oo0oO0o0O;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }

    public ItemAdapter getAdapter() {
        return oOoOoO0Oo0oO0o0O;
    }

    /** The adapter position of the holder's item, or -1 when it is not shown here. */
    public int oOo0oOo0O0oOoO0o(ItemHolder holder) {
        return indexOfChild(holder.itemView);
    }

    /** The holder of an item view, or null for another view. */
    public static ItemHolder oOoOo0o0O0o0O0o0(View child) {
        return child.getLayoutParams() instanceof ItemLayoutParams ? ((ItemLayoutParams) child.getLayoutParams()).holder : null;
    }
}
