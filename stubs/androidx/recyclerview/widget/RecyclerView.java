// Stand-in for androidx.recyclerview's RecyclerView: a ViewGroup that stacks its children, spaced by its decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;

public class RecyclerView extends ViewGroup {

    /** The adapter whose items are shown. */
    public ItemAdapter mAdapter;
    public LayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Children are stacked in one column whatever the layout manager, so a GridLayoutManager's
     * span count has no effect here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = getPaddingTop();
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            offsets.setEmpty();
            for (ItemDecoration decoration : decorations) decoration.getItemOffsets(offsets, child, this);
            y += offsets.top;
            child.layout(getPaddingLeft() + offsets.left, y, getPaddingLeft() + offsets.left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + offsets.bottom;
        }
    }

    public ItemAdapter getAdapter() {
        return mAdapter;
    }

    /** The adapter position of the holder's item, or -1 when it is not shown here. */
    public int getAdapterPosition(ItemHolder holder) {
        return indexOfChild(holder.itemView);
    }

    /** Shows one view per item of adapter. */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.onCreateView(this, i));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored in this stub, so item changes are never animated.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recycler = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public abstract static class Adapter {

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent, int position);
    }

    /** Adds space around item views. */
    public abstract static class ItemDecoration {

        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
    }

    public static class ItemAnimator {
    }

    /** Lays the items out in adapter order, so a child's position is its index. */
    public static class LayoutManager {

        public RecyclerView recycler;

        /** The view shown for position, or null. */
        public View findViewByPosition(int position) {
            return recycler.getChildAt(position);
        }
    }

    /** The holder of an item view, or null for another view. */
    public static ItemHolder getChildViewHolderInt(View child) {
        return child.getLayoutParams() instanceof ItemLayoutParams ? ((ItemLayoutParams) child.getLayoutParams()).holder : null;
    }
}
