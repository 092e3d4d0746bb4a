package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.List;

import app.listener.VodListener;
import app.viewmodel.SiteViewModel;
import config.SiteConfig;
import dispatch.ProfileInstallerTask;
import present.VodPresenter;
import rows.ItemAdapter;
import rows.TextPresenter;

/** Search results of every site for a keyword, as rows of video cards; more pages load on demand. */
public class CollectFragment extends Fragment implements VodListener {
    /**
     * loadMore runs when focus reaches the grid's last row while more pages follow and none is
     * loading.
     */
    public final Scroller scroller = new Scroller(this::loadMore);
    public final ItemAdapter adapter = new ItemAdapter(new TextPresenter());
    public final SiteViewModel viewModel = new SiteViewModel();
    public final String keyword;
    // a site's tab: the one site that its next pages are asked of; null on the all-sites page
    public Site site;
    public PageBinding binding;

    public CollectFragment(String keyword) {
        this.keyword = keyword;
        // The observer is registered in the constructor, before any view exists.
        viewModel.result.observe(new ProfileInstallerTask(this, 23));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PageBinding(inflater, container);
        adapter.bind(binding.recycler);
        // Focus changes in the grid drive the paging.
        binding.recycler.setOnChildSelectedListener(scroller);
        return binding.progressLayout;
    }

    /** Cards in rows of the rect style's column count, as on the category pages. */
    public void addVideo(List<Vod> list) {
        for (List chunk : collection.ListChunks.partition(layout.GridSpec.getColumns(Style.rect()), list)) {
            ItemAdapter row = new ItemAdapter(new VodPresenter(this, Style.rect()));
            row.setItems(chunk);
            adapter.add(new androidx.leanback.widget.ListRow(row));
        }
    }

    /** Opens the clicked video of its site. */
    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start((android.app.Activity) mView.getContext(), item.getSite(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }

    /** Asks the tab's site, or on the all-sites page every site, for the next page. */
    public void loadMore() {
        // On a site's tab only that site is asked; otherwise every configured site is, and all
        // must answer before loading ends.
        List<Site> sites = site != null ? List.of(site) : SiteConfig.instance.sites;
        // Set before the requests, so each answer finds the pending count already in place.
        scroller.startLoading(sites.size());
        // Raised before the requests, so they ask for the next page; for example page 1 becomes a
        // request for page 2.
        scroller.page++;
        for (Site each : sites) viewModel.searchContent(each, keyword, String.valueOf(scroller.page));
    }
}
