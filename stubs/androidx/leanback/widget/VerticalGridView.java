// Stand-in for androidx.leanback's VerticalGridView: a RecyclerView that keeps its selected and focused rows in view.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalGridView extends RecyclerView {

    private OnChildSelectedListener listener;

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the item at position as the selected one and scrolls it into view; a row's own items take none of that state, as in leanback. */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            row.setSelected(i == position);
            if (row instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) row).getChildCount(); j++) ((ViewGroup) row).getChildAt(j).setSelected(false);
        }
        if (getChildAt(position) != null) scrollToShow(getChildAt(position));
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        this.listener = listener;
    }

    /** The row that takes the focus scrolls into view, and the listener is told of it. */
    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        scrollToShow(child);
        // The id is the child index here; leanback passes the adapter's item id.
        if (listener != null) listener.onChildSelected(this, child, indexOfChild(child), indexOfChild(child));
    }

    /** Scrolls as little as shows the whole row, its top where it does not fit. */
    private void scrollToShow(View row) {
        int bottom = row.getBottom() + getPaddingBottom() - getHeight();
        scrollTo(0, Math.min(Math.max(getScrollY(), bottom), row.getTop() - getPaddingTop()));
    }
}
