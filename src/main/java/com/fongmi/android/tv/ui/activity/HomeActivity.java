package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.PresenterViewHolder;

import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Func;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.qianxds.android.tx.R;

import app.viewmodel.SiteViewModel;
import dispatch.ProfileInstallerTask;
import fragment.HomeFragment;
import rows.ItemAdapter;
import rows.TextPresenter;

import app.callback.ConfigCallback;
import app.error.LiveHolder;
import app.listener.ButtonClickListener;
import app.listener.CallbackHolder;
import app.listener.ClickHandler;
import app.listener.FuncClickHandler;
import app.listener.FuncPresenter;
import app.listener.TypeCallback;
import app.net.NetworkReadyCallback;
import app.ui.binding.HomeBinding;
import func.FuncActionHandler;
import ui.BaseActivity;

import java.util.Map;
import java.util.Objects;

/**
 * The launcher screen: the home layout, bound through HomeBinding's first constructor; it starts the
 * live config's load, and the home page of the site config's home site, shown as type tabs and home rows;
 * its function entries open the other screens.
 */
public class HomeActivity extends BaseActivity implements FuncActionHandler, TypeCallback {

    public HomeBinding binding;
    public Result result;
    public ItemAdapter typeAdapter;
    public TypePagerAdapter pageAdapter;
    public final FragmentManager fragmentManager = new FragmentManager();
    public final SiteViewModel viewModel = new SiteViewModel();
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Every id must exist in activity_home; the order of the views follows HomeBinding's first
        // constructor.
        binding = new HomeBinding((LinearLayout) root, (LinearLayout) root.findViewById(R.id.side), root.findViewById(R.id.text), root.findViewById(R.id.search), root.findViewById(R.id.mic), root.findViewById(R.id.pager), root.findViewById(R.id.grid), root.findViewById(R.id.title), root.findViewById(R.id.bottom));
        setContentView(binding.getRoot());
        binding.titleView.setOnClickListener(new ClickHandler(this, 14));
        // the function entries: the chosen home buttons, all while none is chosen
        FuncPresenter funcPresenter = new FuncPresenter(this);
        Map<Integer, Button> chosen = Button.getButtonsMap();
        for (Func func : Func.all()) {
            // With no buttons chosen, every entry shows; otherwise only those whose id is a key of
            // the map. For example, chosen {1, 3} shows live and history.
            if (!chosen.isEmpty() && !chosen.containsKey(func.getId())) continue;
            View entry = new TextPresenter().onCreateView(binding.bottomLayout, getString(func.getName()));
            binding.bottomLayout.addView(entry);
            funcPresenter.onBindViewHolder(new PresenterViewHolder(entry), func);
        }
        // The search view always opens entry 0, even when search is not a chosen button.
        binding.searchView.setOnClickListener(new FuncClickHandler(funcPresenter, Func.all().get(0), 0));
        // the type tabs start with the home tab, whose page is the home page; a category tab opens its page
        CallbackHolder types = new CallbackHolder(this);
        typeAdapter = new ItemAdapter((parent, item) -> {
            View tab = new TextPresenter().onCreateView(parent, item);
            // Only a Class item opens a category; the home tab, a plain string, runs HomeRunnable
            // kind 1.
            tab.setOnClickListener(item instanceof com.fongmi.android.tv.bean.Class ? new ButtonClickListener(types, item, 12) : view -> new HomeRunnable(this, 1).run());
            return tab;
        });
        // Added first so that the home tab is item 0, matching page 0, which getHomeFragment reads
        // as the home page.
        typeAdapter.add(getString(R.string.home));
        typeAdapter.bind(binding.gridRecycler);
        ((CustomViewPager) binding.pager).setAdapter(pageAdapter = new TypePagerAdapter(this, getSupportFragmentManager(), 1));
        // the site config used last loads, then its home site's home page
        viewModel.result.observe(new ProfileInstallerTask(this, 17));
        // Runs after the observer is set, as the comment above requires.
        loadHome();
        // the live config loads at start, and again when the network comes back
        LiveHolder.live.reset();
        // Reset before the load starts, so the load begins from a cleared state.
        LiveHolder.live.loadInBackground(new ConfigCallback(3));
        ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).registerNetworkCallback(new NetworkRequest.Builder().build(), new NetworkReadyCallback());
    }

    /** Back on home: the histories saved meanwhile show, and a site config set meanwhile loads. */
    @Override
    protected void onRestart() {
        super.onRestart();
        getHomeFragment().showHistory();
        // Reloads only when the config URL changed since the last load; Objects.equals handles
        // null on either side.
        if (!Objects.equals(url, Config.vod().getUrl())) loadHome();
    }

    /** The home page shows loading while the site config in use loads, and empty with none or when it fails; a removed config's tabs and rows go. */
    private void loadHome() {
        Config config = Config.vod();
        // The previous URL shows whether a config was removed: last set while url is now null.
        String last = url;
        url = config.getUrl();
        // With no config, status 2 shows, the same status that none sets below.
        getHomeFragment().binding.progressLayout.showStatus(url == null ? 2 : 0);
        Runnable none = () -> {
            // a failed or removed config's sites are gone: so are their tabs and their home rows
            if (typeAdapter.items.size() > 1) typeAdapter.removeItems(1, typeAdapter.items.size() - 1);
            HomeFragment home = getHomeFragment();
            // Rows from the recommend index to the end go; rows before it stay. For example, index
            // 2 of 6 rows removes 4.
            home.adapter.removeItems(home.getRecommendIndex(), home.adapter.items.size() - home.getRecommendIndex());
            new HomeRunnable(this, 1).run();
            home.binding.progressLayout.showStatus(2);
        };
        // homeContent gets none for a failed load. With no config, none runs only if one was set
        // before, so a screen that never had a config is left as is.
        if (url != null) viewModel.homeContent(config, none);
        else if (last != null) none.run();
    }

    /** Opens the entry's screen. */
    @Override
    public void onFuncClick(Func func) {
        startActivity(new Intent(this, func.getScreen()));
    }

    /** Selects the category's tab and shows its page. */
    @Override
    public void onTypeClick(com.fongmi.android.tv.bean.Class item) {
        int position = typeAdapter.items.indexOf(item);
        // Only the child at the item's position is marked selected.
        for (int i = 0; i < binding.gridRecycler.getChildCount(); i++) binding.gridRecycler.getChildAt(i).setSelected(i == position);
        ((CustomViewPager) binding.pager).setCurrentItem(position);
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public HomeFragment getHomeFragment() {
        // Page 0 of the pager is the home page.
        return (HomeFragment) pageAdapter.instantiateItem(binding.pager, 0);
    }
}
