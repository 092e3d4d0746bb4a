package config;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

/** The sites of the loaded config, the home site and the site used last. */
public final class SiteConfig {

    public static final SiteConfig instance = new SiteConfig();
    public final List<Site> sites = new ArrayList<>();
    public Site home;
    public Site recent;

    public Site getHome() {
        return home;
    }

    /** The site with key, or null. */
    public Site getSite(String key) {
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        return null;
    }
}
