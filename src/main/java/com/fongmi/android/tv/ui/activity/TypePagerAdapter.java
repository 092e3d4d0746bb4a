/*
 * Supplies the home pager's pages from the activity's type list: position 0 is the home page, and
 * every later position is a category page for one of the home site's types. instantiateItem looks
 * the page up in the fragment store by a tag, either "home" or the site key and type id joined by
 * a colon, for example "key:5". It creates and stores a page only when none is found, so returning
 * to a tab reuses its fragment.
 */
package com.fongmi.android.tv.ui.activity;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fongmi.android.tv.bean.Site;

import config.SiteConfig;
import fragment.HomeFragment;
import fragment.VodFragment;
import present.PageAdapter;

/** The home screen's pages, one per type tab: the home page first, then a category page per type; kept in the fragment manager. */
public class TypePagerAdapter extends PageAdapter {
    public final HomeActivity activity;
    public final FragmentManager manager;

    public TypePagerAdapter(HomeActivity activity, FragmentManager manager, int behavior) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public int getCount() {
        return activity.typeAdapter.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup pager, int position) {
        Object item = activity.typeAdapter.items.get(position);
        Site home = SiteConfig.instance.getHome();
        String who = position == 0 ? "home" : home.getKey() + ":" + ((com.fongmi.android.tv.bean.Class) item).getTypeId();
        Fragment fragment = manager.fragmentStore.findByWho(who);
        if (fragment == null) manager.fragmentStore.active.put(who, fragment = position == 0 ? new HomeFragment()
                : VodFragment.newInstance(home.getKey(), (com.fongmi.android.tv.bean.Class) item, home.getStyle()));
        return fragment;
    }
}
