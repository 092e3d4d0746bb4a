/*
 * Page 0 is a CollectFragment made for the keyword, and the tab adapter's items are Collect
 * groups. The pager adds one page per tab and builds each site's page from its group only when
 * that page is first needed. In onCreate, the observer is registered before the search starts.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.SiteViewModel;
import config.SiteConfig;
import dispatch.ProfileInstallerTask;
import fragment.CollectFragment;
import present.PageAdapter;
import rows.ItemAdapter;
import rows.TextPresenter;
import ui.BaseActivity;

/** Searches every site for the "keyword" extra: page 0 collects all results, then one tab per site that answered. */
public class CollectActivity extends BaseActivity {
    // a site's tab shows its page, after page 0
    public final ItemAdapter adapter = new ItemAdapter((parent, item) -> {
        View tab = new TextPresenter().onCreateView(parent, item);
        // A tab's position among the row's children, plus one for page 0: the third tab (index 2)
        // opens page 3.
        tab.setOnClickListener(view -> this.pager.setCurrentItem(parent.indexOfChild(view) + 1));
        return tab;
    });
    public final SiteViewModel viewModel = new SiteViewModel();
    private final List<CollectFragment> pages = new ArrayList<>();
    private CustomViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HorizontalGridView tabs = new HorizontalGridView(this, null);
        root.addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, 120);
        root.addView(pager = new CustomViewPager(this, null));
        setContentView(root);
        adapter.bind(tabs);
        String keyword = getIntent().getStringExtra("keyword");
        pages.add(new CollectFragment(keyword));
        pager.setAdapter(new PageAdapter() {
            @Override
            public int getCount() {
                // One page per tab plus page 0: with 4 tabs there are 5 pages.
                return adapter.items.size() + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                // Builds every missing page up to position, in order. Page k is built from tab
                // item k - 1: if only page 0 exists and position is 2, page 1 comes from item 0,
                // then page 2 from item 1.
                while (pages.size() <= position) {
                    CollectFragment page = new CollectFragment(keyword);
                    Collect collect = (Collect) adapter.items.get(pages.size() - 1);
                    // The page's site is looked up by the site key on the first video of the
                    // group.
                    page.site = SiteConfig.instance.getSite(collect.getList().get(0).getSite());
                    page.addVideo(collect.getList());
                    // its site's first answer says whether a next page follows
                    page.scroller.endLoading(collect.getResult());
                    pages.add(page);
                }
                return pages.get(position);
            }
        });
        viewModel.result.observe(new ProfileInstallerTask(this, 15));
        search(SiteConfig.instance.sites);
    }

    /** Each site is searched on the view model's executor. */
    public void search(List<Site> sites) {
        // One task per site, queued in the list's order.
        for (Site site : sites) viewModel.executor.execute(new app.task.TaskRunnable(this, site, 20));
    }

    public CustomViewPager getPager() {
        return pager;
    }
}
