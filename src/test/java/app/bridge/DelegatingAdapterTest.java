/*
 * Drives DelegatingAdapter, whose constructor argument picks the delegate that handles later
 * calls. The argument is either a kind number with a flag or an object such as a layout manager,
 * window, surface, buffer or fragment manager. Each test builds one adapter and checks the effect
 * of the forwarded call on views, preferences, parsers or plain holder objects. Tests that use
 * callbacks record into the shared calls list and then compare its contents in order.
 */
package app.bridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import accessibility.NodeProviderApi26;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.SystemClock;
import android.view.*;
import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import datasource.*;
import deps.Dependency;
import flow.StateHolder;
import graph.ObjectGraph;
import inject.GraphFactory;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import manifest.StreamManifest;
import media.*;
import menu.MenuModel;
import mockwebserver3.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import prefs.Prefs;
import recycler.*;
import surface.SurfaceController;
import tracking.IndexRecorder;
import windowing.WindowDelegate;

@RunWith(RobolectricTestRunner.class)
public class DelegatingAdapterTest {

    /**
     * Joins RoboMenu with MenuModel so a real menu can be passed where a MenuModel is expected.
     */
    static class Menu extends RoboMenu implements MenuModel {}

    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     */
    final List<Object> calls = new ArrayList<>();

    /**
     * Builds a TrackFormat with only the MIME type set and returns the support flags the adapter
     * reports for it.
     */
    static int flags(String mime) {
        TrackFormat f = new TrackFormat();
        f.mimeType = mime;
        return DelegatingAdapter.getMimeSupportFlags(f);
    }

    @Test
    public void mimeSupportFlags() {
        // Null and video types give 0, the three still-image types give 4, and GIF gives 1.
        assertEquals(List.of(0, 0, 4, 4, 4, 1), List.of(flags(null), flags("video/mp4"), flags("image/png"), flags("image/heic"), flags("image/avif"), flags("image/gif")));
    }

    @Test
    public void appContextAndVisibilityFlags() {
        assertSame(App.context, DelegatingAdapter.getAppContext());
        // The (15, false) constructor gives an IndexRecorder delegate that keeps one flag per
        // index.
        DelegatingAdapter a = new DelegatingAdapter(15, false);
        a.updateVisibility(7, true);
        a.updateVisibility(8, false);
        IndexRecorder r = (IndexRecorder) a.delegate;
        assertTrue(r.flags.get(7) && !r.flags.get(8));
    }

    @Test
    public void boundsCallbacks() {
        ViewGroup parent = new RecyclerView(App.context, null);
        // The parent has left padding 5 and right padding 20.
        parent.setPadding(5, 0, 20, 0);
        View v = new ItemHolder(new View(App.context)).itemView;
        ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(8, 0, 8, 0);
        parent.addView(v);
        // With 8 px side margins, the decorated edges become 40 − 8 = 32 and 100 + 8 = 108.
        v.layout(40, 0, 100, 10);
        ChildLayoutManager lm = new ChildLayoutManager(parent);
        lm.width = 300;
        DelegatingAdapter a = new DelegatingAdapter(lm);
        // The expected 280 equals the layout manager's width of 300 minus the right padding of 20;
        // the parent start is the left padding of 5.
        assertEquals(List.of(280, 5, 32, 108), List.of(a.getItemCount(), a.getParentStart(), a.getDecoratedLeftWithMargin(v), a.getDecoratedRightWithMargin(a.getChildAtIndex(0))));
    }

    @Test
    public void menuClosedAndOpened() {
        Window w = Robolectric.setupActivity(Activity.class).getWindow();
        // The proxy records each callback's method name followed by its first argument. It returns
        // false for boolean methods so the window goes on unhandled.
        w.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class}, (p, m, args) -> {
            calls.add(m.getName() + args[0]);
            return m.getReturnType() == boolean.class ? false : null;
        }));
        DelegatingAdapter a = new DelegatingAdapter(new WindowDelegate(w));
        a.setSurfaceRender(new Menu(), true);
        assertTrue(a.onPanelOpened(new Menu()));
        // Opening the panel first closes and then reopens it through the window callback.
        assertEquals(List.of("onPanelClosed108", "onMenuOpened108"), calls);
        // Without any callback, onPanelOpened must still return true.
        w.setCallback(null);
        assertTrue(a.onPanelOpened(new Menu()));
    }

    @Test
    public void surfaceReleasedStoppedAndCallbackReleased() {
        SurfaceController s = new SurfaceController();
        DelegatingAdapter a = new DelegatingAdapter(s);
        // With no surface attached yet, releasing and stopping leave the controller untouched.
        a.releaseSurface();
        a.stopSurfaceRendering();
        assertFalse(s.surfaceDetached);
        s.surface = new Surface(new SurfaceTexture(0));
        s.sink = calls::add;
        s.frameCallback = () -> calls.add("released");
        // Once a surface exists, the sink receives the surface before the frame callback runs, and
        // the controller ends detached with state 1.
        a.releaseSurface();
        a.stopSurfaceRendering();
        a.releaseCallback();
        assertTrue(s.surfaceDetached);
        assertEquals(List.of(s.surface, "released"), calls);
        assertEquals(1, s.state);
    }

    @Test
    public void nodeProviderDefaults() {
        // The (0, false) constructor gives an accessibility provider whose default answers are
        // null or false for any node.
        NodeProviderApi26 p = (NodeProviderApi26) new DelegatingAdapter(0, false).delegate;
        assertNull(p.createAccessibilityNodeInfo(1));
        assertNull(p.findFocus(1));
        assertFalse(p.performAction(1, 16, null));
    }

    @Test
    public void graphFactoryCreates() {
        GraphFactory f = new GraphFactory();
        f.secondDependency = new Dependency();
        f.fourthDependency = new Dependency();
        // The graph must receive the factory's second and fourth dependencies at indices 1 and 3.
        ObjectGraph g = (ObjectGraph) new DelegatingAdapter(f).create();
        assertSame(f.secondDependency, g.dependencies[1]);
        assertSame(f.fourthDependency, g.dependencies[3]);
    }

    /**
     * Builds insets that carry only a top system-window inset.
     */
    static WindowInsets insets(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void insetsDispatchedToCoordinator() {
        CoordinatorLayout c = new CoordinatorLayout(App.context, null);
        View child = new View(App.context);
        child.setFitsSystemWindows(true);
        c.addView(child);
        // A 24 px top inset turns the status bar background on, makes the layout draw, and pads
        // the fitting child by 24.
        c.dispatchApplyWindowInsets(insets(24));
        assertTrue(c.drawStatusBarBackground && !c.willNotDraw());
        assertEquals(24, child.getPaddingTop());
        // Clearing the flag sticks: the same insets sent again do not turn it back on.
        c.drawStatusBarBackground = false;
        c.dispatchApplyWindowInsets(insets(24));
        assertFalse(c.drawStatusBarBackground);
        // A zero top inset leaves nothing to draw, so willNotDraw becomes true.
        c.dispatchApplyWindowInsets(insets(0));
        assertTrue(c.willNotDraw());
    }

    @Test
    public void tableVersionsBumped() {
        StateHolder h = new StateHolder(new int[]{3, 5});
        DelegatingAdapter a = new DelegatingAdapter(h);
        // Set.of(1) bumps only index 1, from 5 to 6; an empty set changes nothing.
        a.incrementTableIds(Set.of(1));
        a.incrementTableIds(Set.of());
        assertArrayEquals(new int[]{3, 6}, (int[]) StateHolder.stateUpdater.get(h));
        // A null set must throw instead of being treated as empty.
        assertThrows(NullPointerException.class, () -> a.incrementTableIds(null));
    }

    /**
     * Serves the body once from the mock server. It then reads it through an HTTP-backed
     * SourceInputStream with the adapter built as kind 11, which parses the downloaded manifest.
     */
    static Object parse(MockWebServer s, String body) throws Exception {
        s.enqueue(new MockResponse.Builder().body(body).build());
        Uri uri = Uri.parse(s.url("/m").toString());
        return new DelegatingAdapter(11, false).read(uri, new SourceInputStream(new HttpUpstreamSource(), new RequestSpec(uri, 0, 1, null, null, 0, -1, null, 0)));
    }

    @Test
    public void manifestParsedFromDownload() throws Exception {
        try (MockWebServer s = new MockWebServer()) {
            s.start();
            StreamManifest m = (StreamManifest) parse(s, "<SmoothStreamingMedia MajorVersion='2' MinorVersion='0' Duration='50'><StreamIndex Type='video'/></SmoothStreamingMedia>");
            // The timescale of 10000000 is expected even though the XML gives none; version and
            // duration come from the attributes.
            assertEquals(List.of(2, 50L, 10000000L, List.of("video")), List.of(m.majorVersion, m.duration, m.timescale, m.streamTypes));
            // Truncated XML must raise MediaParseException.
            assertThrows(MediaParseException.class, () -> parse(s, "<a"));
        }
    }

    @Test
    public void drmRefusesProvisioningAndReturnsKey() {
        byte[] key = {1, 2};
        DelegatingAdapter a = new DelegatingAdapter(key);
        // The stored key array comes back as the same instance whatever UUID is asked for.
        assertSame(key, a.getKeyRequestData(UUID.randomUUID(), null));
        assertThrows(UnsupportedOperationException.class, () -> a.executeProvisionRequest(null));
    }

    @Test
    public void webCoreInstallResultAndProgress() {
        SettingCustomActivity s = Robolectric.setupActivity(SettingCustomActivity.class);
        DelegatingAdapter a = new DelegatingAdapter(s);
        // Result code 200 stores 1 under parse_webview, updates the label and schedules a
        // main-looper task 500 ms ahead.
        a.onInstallFinish(200);
        assertEquals(1, Prefs.getInt("parse_webview", -1));
        assertEquals("X5", s.binding.parseWebviewText.getText().toString());
        assertEquals(SystemClock.uptimeMillis() + 500, shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis());
        // Any other code, here -1, stores 0 and shows the system label.
        a.onInstallFinish(-1);
        assertEquals(0, Prefs.getInt("parse_webview", -1));
        assertEquals("System", s.binding.parseWebviewText.getText().toString());
        a.onDownloadProgress(40);
        // The progress message is expected as the third log entry under the adapter's tag.
        assertEquals("onDownloadProgress:40", ShadowLog.getLogsForTag("OoOo0oOoO0Oo0Oo0").get(2).msg);
    }

    @Test
    public void bufferRewound() {
        // Position 3 must be reset to 0, and the buffer itself is returned.
        ByteBuffer b = ByteBuffer.allocate(8).position(3);
        assertSame(b, new DelegatingAdapter(b).rewindAndGet());
        assertEquals(0, b.position());
    }

    @Test
    public void recyclerChildRemoved() {
        RecyclerView r = new RecyclerView(App.context, null);
        // This adapter records each holder it is told was detached.
        r.mAdapter = new ItemAdapter() {
            @Override
            public void onViewDetached(ItemHolder h) {
                calls.add(h);
            }
        };
        ItemHolder h = new ItemHolder(new View(App.context));
        r.addView(h.itemView);
        // Removing child 0 must notify the adapter first and then take the view out of the
        // RecyclerView.
        new DelegatingAdapter(r).removeItemAt(0);
        assertEquals(List.of(h), calls);
        assertEquals(0, r.getChildCount());
    }

    @Test
    public void activityResultToRequestingFragment() {
        FragmentManager m = new FragmentManager();
        m.fragmentStore.active.put("w", new Fragment() {
            @Override
            public void onActivityResult(int code, int result, Intent data) {
                calls.add(code + ":" + result);
            }
        });
        DelegatingAdapter a = new DelegatingAdapter(m);
        // The newest entry, w with code 7, is served first, so only w's fragment receives the
        // result.
        m.launchedFragments.add(new LaunchedFragmentInfo("x", 3));
        m.launchedFragments.add(new LaunchedFragmentInfo("w", 7));
        a.onActivityResult(new ActivityResult(-1, null));
        assertEquals(List.of("7:-1"), calls);
        // The next call takes x, which has no active fragment, and the third finds the queue
        // empty, so calls stays at one entry.
        a.onActivityResult(new ActivityResult(-1, null));
        a.onActivityResult(new ActivityResult(-1, null));
        assertEquals(1, calls.size());
    }
}
