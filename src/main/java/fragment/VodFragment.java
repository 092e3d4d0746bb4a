/*
 * newInstance stores key, type id and style as arguments, subscribes the view model's result and
 * makes one filter row per filter of the type. onCreateView puts those rows at the top of the grid
 * and asks for page 1. Focus on the last row asks for later pages. Every request passes the shared
 * filters map, so a change to it takes effect on refresh, which drops the video rows but keeps the
 * filter rows.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.bean.Page;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.FilterRow;
import app.viewmodel.SiteViewModel;
import dispatch.ProfileInstallerTask;
import present.CategoryHost;
import rows.ItemAdapter;
import rows.TextPresenter;

/** A category page of a site (arguments key, type and style): its type's filter rows, then its videos, loaded page by page with the filters chosen. */
public class VodFragment extends Fragment implements CategoryHost, app.listener.VodListener {
    /**
     * This runs only when the last row is focused, more pages follow and nothing is loading. It
     * raises page first, so after page 1 it asks for page 2.
     */
    public final Scroller scroller = new Scroller(() -> getVideo(getTypeId(), String.valueOf(++this.scroller.page)));
    public final ItemAdapter adapter = new ItemAdapter(new TextPresenter());
    public final List<Page> pages = new ArrayList<>();
    public final SiteViewModel viewModel = new SiteViewModel();
    public final Map<String, String> filters = new HashMap<>();
    public final List<FilterRow> filterRows = new ArrayList<>();
    public PageBinding binding;
    public Page page;
    public boolean keepPosition;

    public static VodFragment newInstance(String key, com.fongmi.android.tv.bean.Class type, Style style) {
        VodFragment fragment = new VodFragment();
        fragment.mArguments = new Bundle();
        fragment.mArguments.putString("key", key);
        fragment.mArguments.putString("typeId", type.getTypeId());
        fragment.mArguments.putParcelable("style", style);
        // Results come back through this observer, which is set here before any view exists.
        fragment.viewModel.result.observe(new ProfileInstallerTask(fragment, type));
        // A type without filters gets no filter rows, so video rows then start at index 0.
        if (type.getFilters() != null) for (com.fongmi.android.tv.bean.Filter filter : type.getFilters()) fragment.filterRows.add(new FilterRow(fragment, filter.getKey(), filter.getValues()));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PageBinding(inflater, container);
        adapter.bind(binding.recycler);
        binding.recycler.setOnChildSelectedListener(scroller);
        // Filter rows take the first filterRows.size() slots, which refresh relies on.
        adapter.addAll(0, filterRows);
        binding.progressLayout.showStatus(0);
        getVideo(getTypeId(), "1");
        return binding.progressLayout;
    }

    public String getKey() {
        return mArguments.getString("key");
    }

    public String getTypeId() {
        return mArguments.getString("typeId");
    }

    public void getVideo(String typeId, String page) {
        // A category request has one source, so a single answer ends loading. hasMore stays false
        // until a result's page is below its page count.
        scroller.startLoading(1);
        viewModel.categoryContent(getKey(), typeId, page, filters);
    }

    /** Shows page 1 again, asked for with the filters chosen. */
    public void refresh() {
        // This removes everything after the filter rows. For example, with 2 filter rows and 7
        // items, it removes 5 rows starting at index 2.
        adapter.removeItems(filterRows.size(), adapter.items.size() - filterRows.size());
        // page is reset so the next scroll asks for page 2 again.
        scroller.page = 1;
        getVideo(getTypeId(), "1");
    }

    /** Cards in rows of the style's column count. */
    public void addVideo(List<Vod> list, Style style) {
        for (List chunk : collection.ListChunks.partition(layout.GridSpec.getColumns(style), list)) {
            ItemAdapter row = new ItemAdapter(new present.VodPresenter(this, style));
            row.setItems(chunk);
            adapter.add(new androidx.leanback.widget.ListRow(row));
        }
    }

    /** Opens the clicked video. */
    @Override
    public void onItemClick(Vod item) {
        com.fongmi.android.tv.ui.activity.VideoActivity.start((android.app.Activity) mView.getContext(), item.getSite(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
