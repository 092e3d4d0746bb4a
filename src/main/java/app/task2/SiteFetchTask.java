/*
 * Callable that picks one of four jobs by kind: kind 0 parses an animation composition from an
 * in-memory stream, kind 1 runs a Spider, and kind 2 refreshes a live channel's URL. Any other
 * kind loads the home site's content as a Result. For that home content the path depends on the
 * site type: a spider for type 3, a fetched extension for type 4, or a direct HTTP request to the
 * site API otherwise.
 */
package app.task2;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.crawler.SpiderNull;

import collection.CompactMap;
import config.SiteConfig;
import error.CrawlerException;
import live.LiveSource;
import loader.SiteLoader;
import net.HttpHelper;
import prefs.Prefs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import okhttp3.Response;

public final class SiteFetchTask implements Callable {
    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws
            CrawlerException,
            IOException,
            InterruptedException,
            ExecutionException {
        switch (this.kind) {
            case 0: {
                return CompositionFactory.fromInputStream((ByteArrayInputStream) this.target, null);
            }

            case 1: {
                return Spider.runTask((Spider) this.target);
            }

            case 2: {
                Channel channel = (Channel) this.target;
                channel.setMsg(null);
                LiveSource.instance.prepare();
                channel.setUrl(LiveSource.instance.fetch(channel));
                return channel;
            }

            default: {
                SiteLoader loader = (SiteLoader) this.target;
                // Calling getClass() throws NullPointerException when target is null, before any
                // site work starts.
                loader.getClass();
                Site site = SiteConfig.instance.getHome();
                Result result;
                if (site.getType().intValue() == 3) {
                    // While the crash flag is set an empty spider is used; the flag is cleared afterwards.
                    final boolean crash = Prefs.getBoolean("crash", false);
                    com.github.catvod.crawler.Spider spider = crash ? new SpiderNull() : site.recent().spider();
                    // With the flag set, the home JSON is the empty string and homeContent is not
                    // called.
                    String homeResultJson = crash ? "" : spider.homeContent(true);
                    Prefs.put(Boolean.FALSE, "crash");
                    SpiderDebug.log(homeResultJson);
                    result = Result.fromJson(homeResultJson);
                    // When the home content holds no items, the list is filled from the spider's
                    // home video content, while the rest of the first result is kept.
                    if (result.getList().isEmpty()) {
                        String homeVideoJson = spider.homeVideoContent();
                        SpiderDebug.log(homeVideoJson);
                        result.setList(Result.fromJson(homeVideoJson).getList());
                    }
                } else if (site.getType().intValue() == 4) {
                    CompactMap params = new CompactMap(0);
                    params.put("filter", "true");
                    String ext = SiteLoader.fetchHome(site.fetchExt(), params);
                    SpiderDebug.log(ext);
                    result = Result.fromJson(ext);
                } else {
                    Response spiderResult = HttpHelper.newCall(site.getApi(), site.getHeaders()).execute();
                    String resultStr = spiderResult.body().string();
                    SpiderDebug.log(resultStr);
                    // The response is closed only after its body has been read into a string and
                    // logged.
                    spiderResult.close();
                    // The raw text is parsed according to the site type and then passed through
                    // SiteLoader.processResult before being returned.
                    result = SiteLoader.processResult(site, Result.fromType(site.getType(), resultStr));
                }
                return result;
            }
        }
    }

    public SiteFetchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
