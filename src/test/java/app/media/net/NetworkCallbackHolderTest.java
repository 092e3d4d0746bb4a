/*
 * Builds NetworkCallbackHolder through its different constructors, where the argument types, or an
 * int kind, decide the role it plays. The roles tested are loader callback, content-provider query
 * wrapper, JSON reader, lock, ContentInfo builder, view controller or dialog factory, RTSP header
 * builder and OkHttp callback. Each test drives the holder through a few calls and checks the
 * visible result, often through its public target field.
 */
package app.media.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import com.fongmi.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import popup.PopupDialog;
import ui.dispatch.PopupView;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackHolderTest {

    /**
     * A test provider that stores the selection string followed by the first selection argument in
     * seen, so the test can see exactly what the holder passed to query.
     */
    public static class Fonts extends ContentProvider {
        static String seen;

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            seen = s + a[0];
            // An empty cursor with the requested columns is enough, because the test only closes
            // it.
            return new MatrixCursor(p);
        }

        public String getType(Uri u) { return null; }

        public Uri insert(Uri u, ContentValues v) { return null; }

        public int delete(Uri u, String s, String[] a) { return 0; }

        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void loaderNeverRetries() throws Exception {
        NetworkCallbackHolder h = new NetworkCallbackHolder(new rtsp.MediaPeriod());
        rtsp.DataLoadable task = new rtsp.DataLoadable();
        h.onLoadStarted(task, 0, 0, 0);
        h.onLoadCompleted(task, 0, 0);
        // Both a first failure (count 0) and a later one (count 9) must return DONT_RETRY.
        for (int n : new int[]{0, 9}) assertSame(loader.TaskRunner.DONT_RETRY, h.onLoadError(task, 0, 0, new IOException(), n));
    }

    @Test
    public void fontQueryAndClose() {
        // Registers Fonts under the authority fonts.test so the client below resolves to it.
        Robolectric.setupContentProvider(Fonts.class, "fonts.test");
        ContentProviderClient client = App.context.getContentResolver().acquireContentProviderClient("fonts.test");
        NetworkCallbackHolder h = new NetworkCallbackHolder(client);
        h.query(Uri.parse("content://fonts.test/f"), new String[]{"a"}, new String[]{"Roboto"}).close();
        // The holder supplied the selection "query = ?" and bound Roboto as its only argument.
        assertEquals("query = ?Roboto", Fonts.seen);
        h.close();
        // close releases the wrapped client, and closing a holder built over null must not throw.
        assertTrue(shadowOf(client).isReleased());
        new NetworkCallbackHolder((Object) null).close();
    }

    private static Object json(Class<?> c, String s) throws Exception {
        return new NetworkCallbackHolder(c).fromJson(s);
    }

    @Test
    public void fromJson() throws Exception {
        assertEquals("a", json(String.class, "\"a\""));
        assertNull(json(Object.class, "null"));
        // JSON numbers come back as Double, so [1] becomes a list holding 1.0.
        assertEquals(List.of(1.0), ((Map<?, ?>) json(Map.class, "{\"k\":[1]}")).get("k"));
        // Trailing content after a value, and null where a String is required, both raise
        // JsonException.
        for (String s : new String[]{"1 2", "null"}) {
            try {
                json(String.class, s);
                fail(s);
            } catch (json.JsonException expected) {
            }
        }
    }

    @Test
    public void lockWaits() throws Exception {
        NetworkCallbackHolder h = new NetworkCallbackHolder(3);
        Thread t = new Thread(h::syncLock);
        // While this thread holds the target's monitor, syncLock cannot finish, so the thread is
        // still alive after 100 ms. Releasing the monitor lets it end within a second.
        synchronized (h.target) {
            t.start();
            t.join(100);
            assertTrue(t.isAlive());
        }
        t.join(1000);
        assertFalse(t.isAlive());
    }

    @Test
    public void contentInfo() {
        ClipData clip = ClipData.newPlainText("l", "t");
        NetworkCallbackHolder h = new NetworkCallbackHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        h.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        h.setLinkUri(Uri.parse("http://a"));
        h.setExtras(extras);
        // build() returns a wrapper whose info.info is the platform ContentInfo, and the clip and
        // extras are kept as the same instances.
        ContentInfo info = h.build().info.info;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("http://a", info.getLinkUri().toString());
        assertSame(extras, info.getExtras());
    }

    @Test
    public void viewControllerAndDialog() {
        Robolectric.buildActivity(Activity.class).setup();
        PopupView view = new PopupView(App.context);
        // Kind 11 wraps the view in a ViewControllerApi30, and kind 8 produces a PopupDialog.
        assertSame(view, ((core.ViewControllerApi30) new NetworkCallbackHolder(view, 11).target).view);
        PopupDialog dialog = (PopupDialog) new NetworkCallbackHolder(view, 8).target;
        view.holder = dialog;
        dialog.show();
        dialog.dismiss();
        // Dismissal work runs on the main looper, so the looper is idled before checking that the
        // dialog cleared view.holder.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(view.holder);
    }

    private static List<?> values(NetworkCallbackHolder h, String name) {
        // Reads the value list for one header name from a freshly created session.
        return (List<?>) h.createSession().headers.get(name);
    }

    @Test
    public void rtspHeaders() {
        NetworkCallbackHolder h = new NetworkCallbackHolder("ua", null, 2);
        assertEquals(List.of("ua"), values(h, "User-Agent"));
        // A null session argument adds no Session header.
        assertNull(values(h, "Session"));
        // Only the names User-Agent, CSeq and a result. "cseq: 3" joins CSeq with its value
        // trimmed, "a:b:c" splits at its first colon, and "none" has no colon and adds nothing.
        h.addHeaders(Arrays.asList("cseq: 3", "a:b:c", "none"));
        assertEquals(List.of("2", "3"), values(h, "CSeq"));
        assertEquals(List.of("b:c"), values(h, "a"));
        assertEquals(3, h.createSession().headers.size());
        assertEquals(List.of("s"), values(new NetworkCallbackHolder("ua", "s", 1), "Session"));
    }

    private static Object call(String url) throws Exception {
        // The callback completes the future with the status code on success or with the
        // IOException on failure. The wait is capped at five seconds.
        CompletableFuture<Object> got = new CompletableFuture<>();
        NetworkCallbackHolder h = new NetworkCallbackHolder(new http.ResponseCallback() {
            public void onResult(Response r) { got.complete(r.code()); }

            public void onError(IOException e) { got.complete(e); }
        });
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(h);
        return got.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void okhttpForwarding() throws Exception {
        String url;
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse.Builder().code(201).build());
            server.start();
            url = server.url("/").toString();
            assertEquals(201, call(url));
        }
        // Once the server is closed, the same URL fails and the error reaches onError.
        assertTrue(call(url) instanceof IOException);
    }
}
