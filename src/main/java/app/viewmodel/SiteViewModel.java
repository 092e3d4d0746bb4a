package app.viewmodel;

import androidx.lifecycle.oOoOoOoOoO0oOo0o_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.runner.TaskRunnable;

/** Asks sites for content on its executor and posts the results. */
public class SiteViewModel {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final oOoOoOoOoO0oOo0o_2 detail = new oOoOoOoOoO0oOo0o_2();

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
