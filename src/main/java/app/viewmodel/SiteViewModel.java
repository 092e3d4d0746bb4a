package app.viewmodel;

import androidx.lifecycle.oOoOoOoOoO0oOo0o_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.runner.TaskRunnable;
import app.task2.SiteFetchTask;
import com.fongmi.android.tv.bean.Config;
import config.SiteConfig;
import loader.SiteLoader;

/** Asks sites for content on its executor and posts the results. */
public class SiteViewModel {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final oOoOoOoOoO0oOo0o_2 detail = new oOoOoOoOoO0oOo0o_2();
    public final oOoOoOoOoO0oOo0o_2 result = new oOoOoOoOoO0oOo0o_2();

    /** Loads config's sites, then posts the home site's home page. */
    public void homeContent(Config config) {
        execute(result, () -> {
            SiteConfig.instance.load(config);
            return (Result) new SiteFetchTask(new SiteLoader(), 3).call();
        });
    }

    /** Posts page of the site's videos of type tid. */
    public void categoryContent(String key, String tid, String page) {
        Site site = SiteConfig.instance.getSite(key);
        execute(result, () -> fetch(site, site.api + "?ac=detail&t=" + tid + "&pg=" + page));
    }

    /** Posts page of the site's videos matching keyword. */
    public void searchContent(Site site, String keyword, String page) {
        execute(result, () -> fetch(site, site.api + "?wd=" + URLEncoder.encode(keyword, "UTF-8") + "&pg=" + page));
    }

    /** Posts the site's videos matching keyword, fetched on the calling thread; quick asks for its short list. */
    public void searchContent(Site site, String keyword, boolean quick) throws IOException {
        result.OoOoOo0O0o0oO0o0(fetch(site, site.api + "?wd=" + URLEncoder.encode(keyword, "UTF-8") + "&quick=" + quick));
    }

    private static Result fetch(Site site, String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return SiteLoader.processResult(site, Result.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** Posts the site's detail of a video. */
    public void loadDetail(Site site, String id, boolean quick) {
        execute(detail, () -> {
            try (InputStream in = new URL(site.api + "?ac=detail&ids=" + id).openStream()) {
                return App.instance.gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Result.class);
            }
        });
    }

    public void execute(oOoOoOoOoO0oOo0o_2 result, Callable<Result> callable) {
        executor.execute(new TaskRunnable(this, result, callable, 9));
    }
}
