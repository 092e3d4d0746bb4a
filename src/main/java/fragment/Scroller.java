package fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import com.fongmi.android.tv.bean.Result;

/** Pages through a list: the page loaded last and whether more follow; the focus on the grid's last row asks for the next. */
public final class Scroller implements OnChildSelectedListener {
    public final Runnable next;
    public int page = 1;
    public boolean hasMore = true;
    public boolean loading;

    public Scroller(Runnable next) {
        this.next = next;
    }

    @Override
    public void onChildSelected(ViewGroup parent, View view, int position, long id) {
        if (position == parent.getChildCount() - 1 && hasMore && !loading) next.run();
    }

    public void endLoading(Result result) {
        loading = false;
        hasMore = result.getPage() < result.getPageCount();
    }
}
