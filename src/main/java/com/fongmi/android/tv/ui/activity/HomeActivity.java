package com.fongmi.android.tv.ui.activity;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.fongmi.android.tv.bean.Config;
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
import app.listener.ClickHandler;
import app.net.NetworkReadyCallback;
import app.ui.binding.HomeBinding;
import ui.BaseActivity;

/**
 * The launcher screen: the home layout, bound through HomeBinding's first constructor; it starts the
 * live config's load, and the home page of the site config's home site, shown as type tabs and home rows.
 */
public class HomeActivity extends BaseActivity {

    public HomeBinding binding;
    public Result result;
    public ItemAdapter typeAdapter;
    public TypePagerAdapter pageAdapter;
    public final FragmentManager fragmentManager = new FragmentManager();
    public final SiteViewModel viewModel = new SiteViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        binding = new HomeBinding((LinearLayout) root, (LinearLayout) root.findViewById(R.id.side), root.findViewById(R.id.text), root.findViewById(R.id.search), root.findViewById(R.id.mic), root.findViewById(R.id.pager), root.findViewById(R.id.grid), root.findViewById(R.id.title), root.findViewById(R.id.bottom));
        setContentView(binding.getRoot());
        binding.titleView.setOnClickListener(new ClickHandler(this, 14));
        // the type tabs start with the home tab, whose page is the home page
        typeAdapter = new ItemAdapter(new TextPresenter());
        typeAdapter.add(getString(R.string.home));
        typeAdapter.bind(binding.gridRecycler);
        ((CustomViewPager) binding.pager).setAdapter(pageAdapter = new TypePagerAdapter(this, getSupportFragmentManager(), 1));
        // the site config used last loads, then its home site's home page
        viewModel.result.observe(new ProfileInstallerTask(this, 17));
        Config config = Config.vod();
        if (config.getUrl() != null) viewModel.homeContent(config);
        else getHomeFragment().binding.progressLayout.showStatus(2);
        // the live config loads at start, and again when the network comes back
        LiveHolder.live.reset();
        LiveHolder.live.loadInBackground(new ConfigCallback(3));
        ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).registerNetworkCallback(new NetworkRequest.Builder().build(), new NetworkReadyCallback());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public HomeFragment getHomeFragment() {
        return (HomeFragment) pageAdapter.oOoOoOo0oOo0o0oO(binding.pager, 0);
    }
}
