package config;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loader.SiteLoader;
import url.UrlUtil;

/** The sites of the loaded config, the home site and the site used last. */
public final class SiteConfig {

    /**
     * One shared instance; ConfigManager loads into it on a background thread.
     */
    public static final SiteConfig instance = new SiteConfig();
    public final List<Site> sites = new ArrayList<>();
    public Site home;
    public Site recent;
    public final List<Parse> parses = new ArrayList<>();
    public Parse parse;

    /** Reads config's sites and parses; the home is the site its home names, else the first. A failed load leaves none. */
    public void load(Config config) throws IOException {
        sites.clear();
        parses.clear();
        home = null;
        String url = UrlUtil.convert(config.getUrl());
        // not read as a live source: the live load cancels its own calls
        String text = url.startsWith("http") ? SiteLoader.fetchHome(url, Collections.emptyMap()) : new String(Files.readAllBytes(Paths.get(URI.create(url))), StandardCharsets.UTF_8);
        JsonObject object = JsonParser.parseString(text).getAsJsonObject();
        // The sites array is required; parses is read only when present.
        for (JsonElement element : object.getAsJsonArray("sites")) sites.add(App.instance.gson.fromJson(element, Site.class));
        if (object.has("parses")) for (JsonElement element : object.getAsJsonArray("parses")) parses.add(App.instance.gson.fromJson(element, Parse.class));
        // A home key that matches no site falls back to the first site; with no sites, home stays
        // null.
        home = getSite(config.getHome());
        if (home == null && !sites.isEmpty()) home = sites.get(0);
    }

    public Site getHome() {
        return home;
    }

    public void setParse(Parse parse) {
        this.parse = parse;
    }

    /** The site with key, or null. */
    public Site getSite(String key) {
        // With duplicate keys, the first matching site wins.
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        return null;
    }
}
