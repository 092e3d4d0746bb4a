// Stand-in for androidx.leanback's VerticalGridView: a RecyclerView.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalGridView extends RecyclerView {

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the item at position as the selected one. */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
