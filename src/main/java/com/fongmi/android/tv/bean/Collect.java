package com.fongmi.android.tv.bean;

import java.util.List;

import config.SiteConfig;

/** A site's search results, as a tab of the collect screen named after the site; its answer says whether more pages follow. */
public class Collect {

    private final Result result;

    public Collect(Result result) {
        this.result = result;
    }

    public static Collect create(Result result) {
        return new Collect(result);
    }

    public Result getResult() {
        return result;
    }

    public List<Vod> getList() {
        return result.getList();
    }

    @Override
    public String toString() {
        // The first result's site names the tab; an empty list gives an empty name, as no site is
        // known.
        return getList().isEmpty() ? "" : SiteConfig.instance.getSite(getList().get(0).getSite()).getName();
    }
}
