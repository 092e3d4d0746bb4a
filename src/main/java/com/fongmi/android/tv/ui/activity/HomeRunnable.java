package com.fongmi.android.tv.ui.activity;

import fragment.HomeFragment;

/** Kind 1, once the home content is set: the home tab is selected and its page shown at the first recommended row. */
public class HomeRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public HomeRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 does anything; any other kind returns at once.
        if (kind != 1) return;
        // The first type tab, the home tab, becomes the only selected one.
        for (int i = 0; i < activity.binding.gridRecycler.getChildCount(); i++) activity.binding.gridRecycler.getChildAt(i).setSelected(i == 0);
        ((com.fongmi.android.tv.ui.custom.CustomViewPager) activity.binding.pager).setCurrentItem(0);
        HomeFragment home = activity.getHomeFragment();
        // The home page opens at its recommended row, not at its top.
        home.binding.recycler.moveToPosition(home.getRecommendIndex());
    }
}
