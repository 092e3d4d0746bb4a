package com.fongmi.android.tv.bean;

import java.util.List;

/** A site's search results, as a tab of the collect screen. */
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
        return list.isEmpty() ? "" : list.get(0).getSite();
    }
}
