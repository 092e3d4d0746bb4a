/*
 * Holds one live source as Gson reads it from JSON, with a transient group list and activation
 * flag that are never written out. Equality and the hash both use only the name, so two sources
 * with the same name count as one in lists and sets.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.fongmi.android.tv.App;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** A live source: its name, URL, spider parts, guide URL and channel groups; sources are equal by name. */
public class Live {

    private String name;
    private String url;
    private String api;
    private String ext;
    private String jar;
    private boolean boot;
    public String epg;
    /**
     * Transient, so Gson neither reads nor writes it: whether a source is the active one lives
     * only in memory.
     */
    private transient boolean activated;
    public transient List<Group> groups = new ArrayList<>();

    public Live() {
    }

    public Live(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public static Live objectFrom(JsonElement element) {
        Live live = App.instance.gson.fromJson(element, Live.class);
        // groups is transient, so Gson leaves it out; a fresh list here makes sure every parsed
        // source starts with no groups.
        live.groups = new ArrayList<>();
        return live;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getApi() {
        // A null or empty api gives "", so callers can skip a null check; getExt and getJar do the
        // same.
        return TextUtils.isEmpty(api) ? "" : api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getExt() {
        return TextUtils.isEmpty(ext) ? "" : ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getJar() {
        return TextUtils.isEmpty(jar) ? "" : jar;
    }

    public void setJar(String jar) {
        this.jar = jar;
    }

    public boolean isBoot() {
        return boot;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setActivated(Live item) {
        // True only when item has the same name; a null item gives false, since equals needs an
        // instance of Live.
        this.activated = equals(item);
    }

    /** This source with its saved state; nothing about a source is saved apart from its config. */
    public Live sync() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Live && TextUtils.equals(name, ((Live) obj).name);
    }

    @Override
    public int hashCode() {
        // Matches equals: the name's hash, 0 for a null name.
        return name == null ? 0 : name.hashCode();
    }
}
