package fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Records;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.qianxds.android.tx.R;

import app.listener.VodListener;
import app.player.util.PlayerConfigHelper;
import java.util.List;

import rows.ItemAdapter;
import rows.TextPresenter;

/** The home page: the history row when it is on and has records, a title, then the recommended rows of the home site. */
public class HomeFragment extends Fragment implements VodListener, HistoryFragment.PageListener {
    public final ItemAdapter adapter = new ItemAdapter(new TextPresenter());
    public PageBinding binding;
    public HistoryFragment history;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PageBinding(inflater, container);
        // Called after binding is made, since the history row is built from the grid's context.
        showHistory();
        // getRecommendIndex looks up this same string, so both must use the same resource.
        adapter.add(container.getContext().getString(R.string.home_recommend));
        adapter.bind(binding.recycler);
        binding.progressLayout.showStatus(0);
        return binding.progressLayout;
    }

    /** The history row first, made anew from the saved histories; when a card of the old row was focused, the card of its video is (the first when it is gone); none when it is off or they are none. */
    public void showHistory() {
        View focused = history == null ? null : history.historyAdapter.list.getFocusedChild();
        // The focused card is remembered by its item, not its position, since the new row may hold
        // the histories differently.
        Object opened = focused == null ? null : history.historyAdapter.getItems().get(history.historyAdapter.list.indexOfChild(focused));
        // The old row is removed through notifyPage, and only while the adapter still holds it.
        if (history != null && adapter.items.contains(history.historyAdapter.list)) notifyPage(history.getPageName(), 1);
        // Cleared first, so history stays null when the row is off or there are no records.
        history = null;
        if (PlayerConfigHelper.isHomeHistoryEnabled() && !Records.get(History.class).isEmpty()) {
            LinearLayout row = new LinearLayout(binding.recycler.getContext());
            history = new HistoryFragment((Activity) row.getContext(), this, row);
            // Index 0 keeps the history row above the title and the recommended rows.
            adapter.addAll(0, List.of(row));
            // indexOf gives -1 when the video is gone, and max turns that into the first card.
            if (opened != null) row.getChildAt(Math.max(0, history.historyAdapter.getItems().indexOf(opened))).requestFocus();
        }
    }

    /** The first row after the recommended title. */
    public int getRecommendIndex() {
        // indexOf gives -1 when the title is missing, so this gives 0.
        return adapter.items.indexOf(binding.recycler.getContext().getString(R.string.home_recommend)) + 1;
    }

    /** The history row goes once it is empty. */
    @Override
    public void notifyPage(String name, int state) {
        // Any name is accepted; only state 1 removes, and history must be set when it does.
        if (state == 1) adapter.removeItems(adapter.items.indexOf(history.historyAdapter.list), 1);
    }

    /** Opens the clicked video. */
    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start((Activity) mView.getContext(), item.getSite(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
