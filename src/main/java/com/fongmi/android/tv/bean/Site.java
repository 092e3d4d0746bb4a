package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.github.catvod.crawler.Spider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.SiteConfig;
import jar.JarHolder;
import loader.JarLoader;
import okhttp3.HttpUrl;

/** A site: type 3 a spider from a jar, 4 an API queried with parameters, others an API answering JSON. */
public class Site {

    private String key;
    private String name;
    private Integer type;
    public String api;
    private String ext;
    private String jar;
    private Map<String, String> header;
    private List<String> categories;
    private Style style;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public String getApi() {
        return api;
    }

    public Map<String, String> getHeaders() {
        // A new empty map each call when none is set; changes to it are not stored.
        return header == null ? new HashMap<>() : header;
    }

    /** The category names shown, in order. */
    public List<String> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    /** The site's own style, else rect cards. */
    public Style getStyle() {
        // Each call makes a new rect Style when the site has none.
        return style != null ? style : Style.rect();
    }

    /** style when given, else the site's. */
    public Style getStyle(Style style) {
        return style != null ? style : getStyle();
    }

    /** Remembers this site as the one used last. */
    public Site recent() {
        // Stored on the shared SiteConfig instance; the last call wins.
        SiteConfig.instance.recent = this;
        return this;
    }

    /** The spider that api names, from the site's jar. */
    public Spider spider() {
        // A missing jar is passed as "" rather than null.
        return ((JarLoader) JarHolder.instance.loader).spider(api, TextUtils.isEmpty(jar) ? "" : jar);
    }

    /** The API URL, with ext as its "extend" parameter when there is one. */
    public String fetchExt() {
        return TextUtils.isEmpty(ext) ? api : HttpUrl.get(api).newBuilder().addQueryParameter("extend", ext).build().toString();
    }
}
