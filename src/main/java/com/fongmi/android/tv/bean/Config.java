package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.Prefs;

/** A config URL of one type (1 live), with its name, the home chosen in it and when it was used; kept in Prefs. */
public class Config {

    private int id;
    private int type;
    private String url;
    private String name;
    private String home;
    private long time;

    private static List<Config> all() {
        // Every read parses the saved JSON afresh, so returned configs are copies; changes stay
        // unsaved until update.
        return new ArrayList<>(Arrays.asList(App.instance.gson.fromJson(Prefs.getString("configs", "[]"), Config[].class)));
    }

    private static void save(List<Config> items) {
        Prefs.put(App.instance.gson.toJson(items), "configs");
    }

    /** The live config used last, or an empty one. */
    public static Config live() {
        Config last = new Config();
        // Set so the empty fallback is still a live config.
        last.type = 1;
        // >= lets a saved config with time 0 replace the empty default, and later entries win
        // ties.
        for (Config item : all()) if (item.type == 1 && item.time >= last.time) last = item;
        return last;
    }

    /** The site config used last, or an empty one. */
    public static Config vod() {
        Config last = new Config();
        for (Config item : all()) if (item.type == 0 && item.time >= last.time) last = item;
        return last;
    }

    /** The saved config with this id, or null. */
    public static Config find(int id) {
        for (Config item : all()) if (item.id == id) return item;
        return null;
    }

    /** The saved config of type for the depot's URL, saved first when new. */
    public static Config find(Depot depot, int type) {
        for (Config item : all()) if (item.type == type && depot.getUrl().equals(item.url)) return item;
        Config config = new Config();
        config.type = type;
        config.url = depot.getUrl();
        config.name = depot.getName();
        // update skips configs with no URL, so a depot without one is returned but never saved.
        config.update();
        return config;
    }

    /** The saved config of type for url, saved first when new. */
    public static Config find(String url, int type) {
        for (Config item : all()) if (item.type == type && url.equals(item.url)) return item;
        Config config = new Config();
        config.type = type;
        config.url = url;
        config.update();
        return config;
    }

    public static Config find(String url, String name, int type) {
        Config config = find(url, type);
        config.name = name;
        config.update();
        return config;
    }

    public static void delete(String url, int type) {
        List<Config> items = all();
        items.removeIf(item -> item.type == type && item.url.equals(url));
        save(items);
    }

    public static void delete(String url) {
        List<Config> items = all();
        items.removeIf(item -> item.url.equals(url));
        save(items);
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getHome() {
        return home;
    }

    /** Moves this config to url: the entry under its old url is dropped. */
    public Config url(String url) {
        // Drops the old entry now; the new URL is only saved on the next update.
        delete(this.url, type);
        this.url = url;
        return this;
    }

    public Config home(String home) {
        this.home = home;
        return this;
    }

    /** Saves this config as the one used last; one without a URL is not kept. */
    public void update() {
        if (TextUtils.isEmpty(url)) return;
        time = System.currentTimeMillis();
        List<Config> items = all();
        // New ids go one past the highest saved: ids 1 and 4 give 5.
        if (id == 0) id = 1 + items.stream().mapToInt(item -> item.id).max().orElse(0);
        // Removing the same type and URL before adding keeps one entry per pair, moved to the end.
        items.removeIf(item -> item.type == type && item.url.equals(url));
        items.add(this);
        save(items);
    }
}
