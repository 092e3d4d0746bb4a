package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.ConfigCallback;
import app.error.ErrorNotifier;
import app.runner.TaskRunnable;
import app.task2.SiteFetchTask;
import com.fongmi.android.tv.bean.Config;
import config.SiteConfig;
import loader.SiteLoader;
import net.HttpHelper;
import okhttp3.Response;

/** Asks sites for content on its executor and posts the results. */
public class SiteViewModel {
    // unbounded: each request waits on a thread for its work, which runs on another
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final MutableLiveData detail = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();

    /** Loads config's sites, then posts the home site's home page; a failed load shows its error, posts nothing and runs failed. */
    public void homeContent(Config config, Runnable failed) {
        executor.execute(() -> {
            try {
                SiteConfig.instance.load(config);
            } catch (Exception e) {
                // An IOException is reported as kind 0 and any other failure as kind 2.
                App.post(new ErrorNotifier(new ConfigCallback(0), e, e instanceof IOException ? 0 : 2));
                // Posted rather than run here, so failed does not run on the executor thread.
                App.post(failed);
                return;
            }
            // The home page fetch is handed back to execute as its own task, after the load has
            // finished.
            execute(result, () -> (Result) new SiteFetchTask(new SiteLoader(), 3).call());
        });
    }

    /** Posts page of the site's videos of type tid, with the chosen filters as its "f" parameter. */
    public void categoryContent(String key, String tid, String page, Map<String, String> filters) {
        // The site is looked up now, on the caller's thread; only the fetch runs later.
        Site site = SiteConfig.instance.getSite(key);
        // tid and page go into the URL unencoded; only the filters JSON is URL-encoded, and an
        // empty map adds no f parameter.
        execute(result, () -> fetch(site, site.api + "?ac=detail&t=" + tid + "&pg=" + page
                + (filters.isEmpty() ? "" : "&f=" + URLEncoder.encode(App.instance.gson.toJson(filters), "UTF-8"))));
    }

    /** Posts page of the site's videos matching keyword. */
    public void searchContent(Site site, String keyword, String page) {
        // Only the keyword is URL-encoded; page goes into the URL as it is.
        execute(result, () -> fetch(site, site.api + "?wd=" + URLEncoder.encode(keyword, "UTF-8") + "&pg=" + page));
    }

    /** Posts the site's videos matching keyword, fetched on the calling thread, unless it has none; quick asks for its short list. */
    public void searchContent(Site site, String keyword, boolean quick) throws IOException {
        // quick appears in the URL as "true" or "false".
        Result found = fetch(site, site.api + "?wd=" + URLEncoder.encode(keyword, "UTF-8") + "&quick=" + quick);
        if (!found.getList().isEmpty()) result.postValue(found);
    }

    private static Result fetch(Site site, String url) throws IOException {
        // Processed by SiteLoader before posting, unlike loadDetail, which posts Gson's parse as
        // it is.
        return SiteLoader.processResult(site, Result.fromJson(get(site, url)));
    }

    /** GETs url with the site's headers, as the home page is fetched. */
    private static String get(Site site, String url) throws IOException {
        // try-with-resources closes the response, and with it the body, even when string() throws.
        try (Response response = HttpHelper.newCall(url, site.getHeaders()).execute()) {
            return response.body().string();
        }
    }

    /** Posts the site's detail of a video. */
    public void loadDetail(Site site, String id, boolean quick) {
        // Parsed with Gson directly, without SiteLoader.processResult.
        execute(detail, () -> App.instance.gson.fromJson(get(site, site.api + "?ac=detail&ids=" + id), Result.class));
    }

    public void execute(MutableLiveData result, Callable<Result> callable) {
        // The parameter result is the LiveData to post to, not a Result; each call takes a thread
        // from the pool.
        executor.execute(new TaskRunnable(this, result, callable, 9));
    }
}
