package fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import com.fongmi.android.tv.bean.Result;

/** Pages through a list: the page loaded last and whether more follow, as any answer for it said; the focus on the grid's last row asks for the next. */
public final class Scroller implements OnChildSelectedListener {
    public final Runnable next;
    public int page = 1;
    public boolean hasMore;
    public boolean loading;
    // the answers still to come for the page asked
    private int pending;

    public Scroller(Runnable next) {
        this.next = next;
    }

    @Override
    public void onChildSelected(ViewGroup parent, View view, int position, long id) {
        // Only the grid's last child triggers, and only while more follow and nothing is loading,
        // so one focus never asks twice.
        if (position == parent.getChildCount() - 1 && hasMore && !loading) next.run();
    }

    /** A page is asked of count sources: it loads until each has answered, and none has said yet that more follow. */
    public void startLoading(int count) {
        loading = true;
        pending = count;
        // Cleared so that only answers for this page decide hasMore.
        hasMore = false;
    }

    public void endLoading(Result result) {
        // Loading ends with the last answer; for example, with count 3 it stays on after two
        // answers and ends with the third.
        loading = --pending > 0;
        // A single source with pages left is enough to keep hasMore true.
        hasMore |= result.getPage() < result.getPageCount();
    }
}
