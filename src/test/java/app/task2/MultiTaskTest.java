/*
 * Runs MultiTask in its different modes, chosen by constructor argument types and a trailing int.
 * The modes load and cache an animation from assets, call functions in a JavaScript spider, fill a
 * channel's catchup URL from EPG times, and run a named action on a configured site. Site JSON,
 * the demo site and the server helper come from SiteFetchTaskTest and LiveManagerTest.
 */
package app.task2;

import static app.live.LiveManagerTest.serve;
import static app.task2.SiteFetchTaskTest.*;
import static org.junit.Assert.*;

import com.airbnb.lottie.LottieAnimationView;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.quickjs.crawler.Spider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.*;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import config.SiteConfig;
import mockwebserver3.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskTest {

    /**
     * Runs action "go" on the site with this key and returns how many items the result list holds.
     */
    static int action(String key) throws Exception {
        return ((Result) new MultiTask(key, "go").call()).getList().size();
    }

    @Test
    public void animationFromAssets() throws Exception {
        LottieAnimationView view = new LottieAnimationView(App.instance);
        TaskResult result = (TaskResult) new MultiTask(view, "anim.json", 0).call();
        assertEquals(60, ((Composition) result.value).endFrame, 0);
        // The composition is cached under "asset_" plus the file name. With caching turned off on
        // the view, a new load returns a different result.
        assertSame(result, CompositionFactory.taskCache.get("asset_anim.json"));
        view.cacheComposition = false;
        assertNotSame(result, new MultiTask(view, "anim.json", 0).call());
    }

    @Test
    public void crawlerCalls() throws Exception {
        Spider js = new Spider("function proxy(p) { return p.a + '!' }");
        Spider.runTask(js);
        // With mode 1 the map goes to the script's proxy function, and the returned text comes
        // back as a string.
        assertEquals("x!", new MultiTask(js, Map.of("a", "x"), 1).call().toString());
        // Mode 2 turns the map into a JavaScript object, and mode 3 turns the list into a
        // NativeArray.
        Scriptable object = (Scriptable) new MultiTask(js, new HashMap<>(Map.of("a", "y")), 2).call();
        assertEquals("y", object.get("a", object));
        assertEquals(2, ((NativeArray) new MultiTask(js, List.of(1, 2), 3).call()).getLength());
    }

    @Test
    public void catchup() throws Exception {
        Channel channel = new Channel();
        channel.source = "rtmp://x";
        // ${(b)yyyy} takes the year of the EPG start and ${(e)yyyy} the year of its end. The
        // filled pattern is appended to the channel source.
        channel.catchup.source = "?t=${(b)yyyy}-${(e)yyyy}";
        EpgData epg = new EpgData();
        epg.start = 1000000000000L;
        epg.end = 1100000000000L;
        new MultiTask(channel, epg, 4).call();
        assertEquals("rtmp://x?t=2001-2004", channel.url);
    }

    @Test
    public void siteActions() throws Exception {
        try (MockWebServer server = serve("{\"list\":[{}]}")) {
            // The sites go into the shared config list, and action looks them up there by key.
            List<Site> sites = SiteConfig.instance.sites;
            sites.add(site(DEMO));
            sites.add(site("{\"key\":\"k4\",\"type\":4,\"api\":\"" + server.url("/") + "\"}"));
            sites.add(site("{\"key\":\"k1\",\"type\":1}"));
            // The type-3 demo site and the server-backed type-4 site each yield one item. The
            // type-1 site, which has no api, yields none.
            assertEquals("1 1 0", action("k3") + " " + action("k4") + " " + action("k1"));
            assertEquals("/?action=go", server.takeRequest().getTarget());
        }
    }
}
