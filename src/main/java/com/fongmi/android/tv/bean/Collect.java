package com.fongmi.android.tv.bean;

import java.util.List;

import config.SiteConfig;

/** A site's search results, as a tab of the collect screen named after the site. */
public class Collect {

    private final List<Vod> list;

    public Collect(List<Vod> list) {
        this.list = list;
    }

    public static Collect create(List<Vod> list) {
        return new Collect(list);
    }

    public List<Vod> getList() {
        return list;
    }

    @Override
    public String toString() {
        return list.isEmpty() ? "" : SiteConfig.instance.getSite(list.get(0).getSite()).getName();
    }
}
