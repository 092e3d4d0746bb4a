/*
 * Tests for LiveManager's loading, parsing and activation of live configs. load() runs a full
 * background load on the manager's executor and then finish() waits for that executor and drains
 * the main looper, so results and toasts are visible when it returns. serve() is shared with other
 * tests and fills canned bodies with the server's own URL.
 */
package app.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.google.gson.JsonParser;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.*;

import app.callback.ConfigCallback;
import mockwebserver3.*;
import net.HttpManager;
import okhttp3.Request;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LiveManagerTest {

    public static String res(String name) {
        // URL of a resource at the root of the test classpath.
        return LiveManagerTest.class.getResource("/" + name).toString();
    }

    /**
     * Waits for background loading to finish, up to 9 seconds, then drains the main looper so
     * callbacks posted from the worker have run.
     */
    public static void finish(LiveManager m) throws Exception {
        ((ExecutorService) m.executor).shutdown();
        ((ExecutorService) m.executor).awaitTermination(9, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }

    public static Config config(String url) {
        // Wraps the URL in a one-entry depot array and looks up config type 1 for it.
        return Config.find(Depot.arrayFrom("[{\"url\":\"" + url + "\"}]").get(0), 1);
    }

    public static LiveManager load(String url) throws Exception {
        LiveManager m = new LiveManager();
        m.reset();
        m.setConfig(config(url));
        m.loadInBackground(new ConfigCallback(3));
        finish(m);
        return m;
    }

    // "$" in a body, save before "{", stands for the server's URL
    public static MockWebServer serve(String... bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // The negative lookahead leaves "${" alone, so "$l.txt" becomes the base URL plus "l.txt"
        // while a "${...}" template is kept.
        for (String body : bodies) server.enqueue(new MockResponse.Builder().body(body.replaceAll("\\$(?!\\{)", server.url("/").toString())).build());
        return server;
    }

    @Test
    public void jsonConfig() throws Exception {
        LiveManager m = load(res("config.json"));
        List<Live> lives = m.getLives();
        // The first live is selected, and each live keeps its own jar path.
        assertEquals("A file:/s.jar file:/b.jar", m.getLive().getName() + " " + lives.get(0).getJar() + " " + lives.get(1).getJar());
        assertEquals("1 [ad.test] [p.test]", ((List) m.rules).size() + " " + m.ads + " " + HttpManager.proxyList().items);
        try (MockWebServer server = serve("")) {
            // A request to live.test through the shared client must carry the X-T header "1" that
            // the config sets.
            HttpManager.client().newCall(new Request.Builder().url("http://live.test:" + server.getPort()).build()).execute().close();
            assertEquals("1", server.takeRequest().getHeaders().get("X-T"));
        }
    }

    @Test
    public void depotAndMessage() throws Exception {
        // The first body is a depot whose single entry points at /l.txt, the second is that text
        // list, and the third is a message-only config that is shown as a toast on the next load.
        try (MockWebServer server = serve("{\"urls\":[{\"url\":\"$l.txt\"}]}", "c,http://x", "{\"msg\":\"hi\"}")) {
            assertEquals("l.txt", load(server.url("/").toString()).getLive().getName());
            assertEquals(server.url("/l.txt").toString(), Config.live().getUrl());
            load(server.url("/").toString());
            assertEquals("hi", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void activateAndBoot() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        LiveManager m = new LiveManager();
        m.reset();
        Live boot = Live.objectFrom(JsonParser.parseString("{\"name\":\"B\",\"boot\":true}"));
        // Activating a plain live and then a boot live leaves the boot live selected and starts
        // exactly one LiveActivity.
        for (Live live : List.of(new Live(), boot)) m.activateLive(live, true);
        shadowOf(getMainLooper()).idle();
        assertSame(boot, m.getLive());
        assertNotNull(m.createLoader());
        assertEquals(LiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
        // With boot_live set, even a plain live opens LiveActivity, and the flag is then cleared
        // back to false.
        Prefs.put(true, "boot_live");
        m.activateLive(new Live(), true);
        shadowOf(getMainLooper()).idle();
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertFalse(Prefs.getBoolean("boot_live", true));
    }
}
