/*
 * Callable whose call() picks one of six jobs by kind, casting target and arg to the types that
 * job needs. Kind 0 loads an animation composition from an asset, kinds 1 to 3 run a Spider with a
 * map, hash map or list, and kind 4 refreshes a live channel's URL with catch-up formatting for an
 * EPG entry. Any other kind runs a named action on a configured site. The two-string constructor
 * fixes kind 5, storing the key as arg and the action as target.
 */
package app.task2;

import com.airbnb.lottie.LottieAnimationView;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.quickjs.crawler.Spider;

import config.SiteConfig;
import error.CrawlerException;
import live.LiveSource;
import net.HttpHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public final class MultiTask implements Callable {
    /**
     * Selects the branch in call(); any value outside 0 to 4 falls to the site action branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final Object call() throws
            CrawlerException,
            IOException,
            InterruptedException,
            ExecutionException,
            JSONException {
        switch (this.kind) {
            case 0: {
                LottieAnimationView animationView = (LottieAnimationView) this.target;
                String url = (String) this.arg;
                // With caching on, the asset name prefixed by asset_ is passed as the cache key;
                // otherwise the key is null.
                if (animationView.cacheComposition) {
                    return CompositionFactory.fromAsset(
                            animationView.getContext(), url, "asset_" + url);
                }
                return CompositionFactory.fromAsset(animationView.getContext(), url, null);
            }

            case 1: {
                Spider spider = (Spider) this.target;
                return Spider.runWithMap(spider, (Map) this.arg);
            }

            case 2: {
                Spider spider = (Spider) this.target;
                return Spider.runWithHashMap(spider, (HashMap) this.arg);
            }

            case 3: {
                Spider spider = (Spider) this.target;
                return Spider.runWithList(spider, (List) this.arg);
            }

            case 4: {
                Channel channel = (Channel) this.target;
                EpgData epgData = (EpgData) this.arg;
                // The message is cleared first, and prepare() runs before fetch() on the shared
                // LiveSource instance.
                channel.setMsg(null);
                LiveSource.instance.prepare();
                channel.setUrl(channel.getCatchup().format(
                        LiveSource.instance.fetch(channel),
                        epgData));
                return channel;
            }

            default: {
                String actionKey = (String) this.arg;
                String action = (String) this.target;
                Site site = SiteConfig.instance.getSite(actionKey);
                // Type 3 sites answer through their spider and type 4 sites through an HTTP call;
                // every other type yields an empty Result.
                if (site.getType().intValue() == 3) {
                    String actionResult = site.recent().spider().action(action);
                    return Result.fromJson(actionResult);
                } else if (site.getType().intValue() == 4) {
                    String actionResult = HttpHelper.runAction(site, action);
                    return Result.fromJson(actionResult);
                }
                return Result.empty();
            }
        }
    }

    public MultiTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public MultiTask(String key, String action) {
        this.kind = 5;
        this.arg = key;
        this.target = action;
    }
}
