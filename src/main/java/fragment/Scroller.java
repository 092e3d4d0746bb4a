package fragment;

import com.fongmi.android.tv.bean.Result;

/** Pages through a list: the page loaded last and whether more follow. */
public final class Scroller {
    public int page = 1;
    public boolean hasMore = true;
    public boolean loading;

    public void endLoading(Result result) {
        loading = false;
        hasMore = result.getPage() < result.getPageCount();
    }
}
