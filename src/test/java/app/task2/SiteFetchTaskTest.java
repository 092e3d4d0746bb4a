/*
 * Runs SiteFetchTask in its different modes, chosen by argument type and a trailing int. The modes
 * parse an animation from a byte stream, evaluate a spider script, resolve a channel URL through
 * redirects, and load the home list of whichever site SiteConfig holds as home. The static helpers
 * and DEMO are shared with MultiTaskTest, so they form part of that test's setup.
 */
package app.task2;

import static app.live.LiveManagerTest.serve;
import static org.junit.Assert.*;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.quickjs.crawler.Spider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

import config.SiteConfig;
import loader.SiteLoader;
import mockwebserver3.*;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SiteFetchTaskTest {

    /**
     * A type-3 site with a key, a class-like api value and a jar location. Several tests in both
     * classes use it.
     */
    public static final String DEMO = "{\"key\":\"k3\",\"type\":3,\"api\":\"csp_Demo\",\"jar\":\"file:/d.jar\"}";

    /**
     * Parses through the application's own Gson, so the fields map the same way they do in the
     * running app.
     */
    public static Site site(String json) {
        return App.instance.gson.fromJson(json, Site.class);
    }

    /**
     * Installs the parsed site as home, runs mode 9 and counts the items in the result list.
     */
    static int home(String json) throws Exception {
        SiteConfig.instance.home = site(json);
        return ((Result) new SiteFetchTask(new SiteLoader(), 9).call()).getList().size();
    }

    @Test
    public void animationFromBytes() throws Exception {
        // ip 0 and op 60 in the JSON give a composition that ends at frame 60.
        TaskResult result = (TaskResult) new SiteFetchTask(new ByteArrayInputStream("{\"ip\":0,\"op\":60}".getBytes()), 0).call();
        assertEquals(60, ((Composition) result.value).endFrame, 0);
    }

    @Test
    public void crawlerTask() throws Exception {
        assertEquals("ab", new SiteFetchTask(new Spider("'a'+'b'"), 1).call().toString());
    }

    @Test
    public void channelUrl() throws Exception {
        try (MockWebServer server = serve()) {
            // The first request to /a is redirected to /b, which then answers.
            server.enqueue(new MockResponse.Builder().code(302).addHeader("Location", "/b").build());
            server.enqueue(new MockResponse.Builder().build());
            Channel channel = new Channel();
            channel.source = server.url("/a").toString();
            channel.msg = "old";
            new SiteFetchTask(channel, 2).call();
            // The channel URL becomes the final redirect target, and the old message is cleared to
            // null.
            assertEquals(server.url("/b") + " null", channel.url + " " + channel.msg);
        }
    }

    @Test
    public void crawlerHome() throws Exception {
        assertEquals(2, home(DEMO));
        // A successful home load also makes that site the recent one.
        assertSame(SiteConfig.instance.home, SiteConfig.instance.recent);
        // The same site without a key loads nothing.
        assertEquals(0, home("{\"type\":3,\"api\":\"csp_Demo\"}"));
        Prefs.put(true, "crash");
        // With the crash flag set, the demo site loads nothing and the flag is reset to false.
        assertEquals(0, home(DEMO));
        assertFalse(Prefs.getBoolean("crash", true));
    }

    @Test
    public void apiHomes() throws Exception {
        // The server answers the two home requests in order, with one item and then two items.
        try (MockWebServer server = serve("{\"list\":[{}]}", "{\"list\":[{},{}]}")) {
            assertEquals(1, home("{\"type\":4,\"api\":\"" + server.url("/") + "\",\"ext\":\"e\"}"));
            // A type-4 site sends its ext value as extend, along with filter=true, in the query.
            assertEquals("/?extend=e&filter=true", server.takeRequest().getTarget());
            assertEquals(2, home("{\"type\":1,\"api\":\"" + server.url("/") + "\",\"header\":{\"X\":\"y\"}}"));
            // A type-1 site sends its configured headers with the request.
            assertEquals("y", server.takeRequest().getHeaders().get("X"));
        }
    }
}
