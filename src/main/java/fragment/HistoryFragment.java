/*
 * Builds the home page's history row without a fragment lifecycle. It makes the adapter with this
 * object, holds the saved History records with the adapter as notifier, then attaches the adapter
 * to the given list view. The page listener is kept so the row's page state can be reported.
 */
package fragment;

import android.app.Activity;
import android.view.ViewGroup;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Records;

import app.listener.HistoryAdapter;
import holder.SharedHolder;

/** The home page's history row: the saved histories as cards. */
public class HistoryFragment {

    public final Activity activity;
    public final PageListener pageListener;
    public final SharedHolder records;
    public final HistoryAdapter historyAdapter;

    public HistoryFragment(Activity activity, PageListener pageListener, ViewGroup list) {
        this.activity = activity;
        this.pageListener = pageListener;
        // The adapter is made before records because it is passed as the records' notifier.
        this.historyAdapter = new HistoryAdapter(this);
        this.records = new SharedHolder(Records.get(History.class), historyAdapter, null);
        historyAdapter.attach(list);
    }

    public Activity requireActivity() {
        return activity;
    }

    public String getPageName() {
        return "history";
    }

    /** Told of a page's state; 1: the page is empty. */
    public interface PageListener {

        /**
         * HomeFragment removes the history row from its grid when state is 1.
         */
        void notifyPage(String name, int state);
    }
}
