package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.util.List;

import app.viewmodel.SiteViewModel;
import config.SiteConfig;
import dispatch.ProfileInstallerTask;
import rows.ItemAdapter;
import rows.TextPresenter;

/** Search results of every site for a keyword; more pages load on demand. */
public class CollectFragment extends Fragment {
    public final Scroller scroller = new Scroller();
    public final ItemAdapter adapter = new ItemAdapter(new TextPresenter());
    public final SiteViewModel viewModel = new SiteViewModel();
    public final String keyword;
    public PageBinding binding;

    public CollectFragment(String keyword) {
        this.keyword = keyword;
        viewModel.result.observe(new ProfileInstallerTask(this, 23));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PageBinding(inflater, container);
        adapter.bind(binding.recycler);
        return binding.progressLayout;
    }

    public void addVideo(List<Vod> list) {
        adapter.addAll(adapter.items.size(), list);
    }

    /** Asks every site for the next page. */
    public void loadMore() {
        scroller.loading = true;
        scroller.page++;
        for (Site site : SiteConfig.instance.sites) viewModel.searchContent(site, keyword, String.valueOf(scroller.page));
    }
}
