package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even space between the items of a grid of spanCount columns and around its edges. */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int space;

    public SpaceDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        int position = parent.indexOfChild(view);
        int column = position % spanCount;
        // For example, with spanCount 3 and space 30, the left/right offsets are 30/10, 20/20 and
        // 10/30; only the first row gets top space.
        outRect.set(space - column * space / spanCount, position < spanCount ? space : 0, (column + 1) * space / spanCount, space);
    }
}
