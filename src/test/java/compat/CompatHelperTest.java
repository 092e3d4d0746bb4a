/*
 * Robolectric tests for CompatHelper's static and instance helpers: view lookup, scroll metrics,
 * futures, number and byte utilities, SDK-dependent checks, typefaces, Glide module loading,
 * casting, popups and tooltips, element matching, HTTP fetches and danmaku drawing. Most tests
 * call one helper directly and assert on its result, while withSdk fakes the SDK level for the
 * version-dependent cases and restores it afterwards. The HTTP tests run against a local
 * MockWebServer whose queued responses are consumed in order across calls. The danmaku tests build
 * their inputs through the item and displayer factories below.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import anim.ramp.Duration;
import buffers.InputBufferHolder;
import cast.CastLauncher;
import castaction.CastAction;
import com.fongmi.android.tv.ui.activity.CastActivity;
import danmaku.DanmakuItem;
import datasource.HttpStatusException;
import datasource.HttpUpstreamSource;
import dom.DomElement;
import drm.DrmRequestException;
import host.HostActivity;
import kotlin.jvm.functions.Function1;
import metadata.MetadataResult;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import recycler.ChildLayoutManager;
import recycler.OrientationMetrics;
import recycler.RecyclerState;
import render.DanmakuDisplayer;
import render.DrawingCache;
import select.ElementMatcher;
import widget.AnchoredPopupWindow;
import widget.TooltipHandler;

/**
 * Native graphics mode makes Bitmap and Canvas really draw, which the pixel check in drawToBitmap
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompatHelperTest {

    /**
     * The test application, used as the context for every view and manager built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Overwrites Build.VERSION.SDK_INT through reflection for the length of runnable; the finally
     * block restores the saved value even when an assertion inside fails, so later tests see the
     * real level.
     */
    private static void withSdk(int sdk, Runnable runnable) {
        int saved = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            runnable.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
        }
    }

    /**
     * The target sits two levels below root: it is found, root's own id 1 is not matched, and a
     * plain View with no children returns null even for its own id.
     */
    @Test
    public void findChildViewByIdSearchesBelowTheGroupOnly() {
        FrameLayout root = new FrameLayout(app);
        LinearLayout inner = new LinearLayout(app);
        View target = new View(app);
        root.setId(1);
        target.setId(2);
        inner.addView(target);
        root.addView(inner);
        assertSame(target, CompatHelper.findChildViewById(root, 2));
        assertNull(CompatHelper.findChildViewById(root, 1));
        assertNull(CompatHelper.findChildViewById(target, 2));
    }

    /**
     * Three 100 px children are laid out in a 100 by 250 px column over a state of 10 items. Each
     * computation is checked with its boolean flag on and off, and an empty state of 0 items must
     * give an extent of 0.
     */
    @Test
    public void scrollbarRangeExtentAndOffset() {
        LinearLayout list = new LinearLayout(app);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 3; i++) list.addView(new View(app), new LinearLayout.LayoutParams(100, 100));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 250);
        RecyclerState state = new RecyclerState(10);
        OrientationMetrics metrics = new OrientationMetrics(list);
        ChildLayoutManager manager = new ChildLayoutManager(list);
        View first = list.getChildAt(0);
        View last = list.getChildAt(2);
        assertEquals(1000, CompatHelper.computeStartOffset(state, metrics, first, last, manager, true));
        assertEquals(10, CompatHelper.computeStartOffset(state, metrics, first, last, manager, false));
        assertEquals(250, CompatHelper.computeScrollExtent(state, metrics, first, last, manager, true));
        assertEquals(3, CompatHelper.computeScrollExtent(state, metrics, first, last, manager, false));
        assertEquals(700, CompatHelper.computeScrollAmount(state, metrics, first, last, manager, true, true));
        assertEquals(0, CompatHelper.computeScrollAmount(state, metrics, first, last, manager, false, false));
        assertEquals(0, CompatHelper.computeScrollExtent(new RecyclerState(0), metrics, first, last, manager, true));
    }

    /**
     * The interrupt flag is set before the wait while the worker completes the future after 100
     * ms; the helper must still return done and leave the flag set. Thread.interrupted() both
     * checks and clears the flag, so the interrupt does not carry into later tests on this thread.
     * A future failed with IllegalStateException surfaces as ExecutionException.
     */
    @Test
    public void getUninterruptiblyRetriesAndRestoresTheInterrupt() throws Exception {
        CompletableFuture<String> future = new CompletableFuture<>();
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            future.complete("done");
        }).start();
        Thread.currentThread().interrupt();
        assertEquals("done", CompatHelper.getUninterruptibly(future));
        assertTrue(Thread.interrupted());
        CompletableFuture<String> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IllegalStateException());
        assertThrows(ExecutionException.class, () -> CompatHelper.getUninterruptibly(failed));
    }

    /**
     * 1.0 stores an empty fraction, so its significand is just the implicit bit, 2^52 =
     * 0x10000000000000; Double.MIN_VALUE stores a fraction of 1 and comes back as 2, and infinity
     * is rejected. constantTimeEquals is false for arrays of different length and for two nulls,
     * and cloneBytes returns an equal array and passes null through.
     */
    @Test
    public void numberAndByteHelpers() {
        assertFalse(CompatHelper.isFinite(Double.NaN));
        assertEquals(0x10000000000000L, CompatHelper.getSignificand(1.0));
        assertEquals(2L, CompatHelper.getSignificand(Double.MIN_VALUE));
        assertThrows(IllegalArgumentException.class, () -> CompatHelper.getSignificand(Double.POSITIVE_INFINITY));
        assertTrue(CompatHelper.constantTimeEquals(new byte[]{1, 2}, new byte[]{1, 2}));
        assertFalse(CompatHelper.constantTimeEquals(new byte[]{1, 2}, new byte[]{1, 3}));
        assertFalse(CompatHelper.constantTimeEquals(new byte[]{1}, new byte[]{1, 2}));
        assertFalse(CompatHelper.constantTimeEquals(null, null));
        byte[] bytes = {7};
        assertArrayEquals(bytes, CompatHelper.cloneBytes(bytes));
        assertNull(CompatHelper.cloneBytes(null));
    }

    /**
     * The errors name the constructors of two android.media exceptions. At the runner's default
     * SDK the not-provisioned check is false; with SDK_INT forced to 34 both checks must return
     * true.
     */
    @Test
    public void platformChecks() {
        assertEquals(Trace.isEnabled(), CompatHelper.isTraceEnabled());
        NoSuchMethodError error = new NoSuchMethodError("Landroid/media/NotProvisionedException;.<init>(");
        NoSuchMethodError busy = new NoSuchMethodError("Landroid/media/ResourceBusyException;.<init>(");
        assertFalse(CompatHelper.isNotProvisionedError(error));
        withSdk(34, () -> {
            assertTrue(CompatHelper.isNotProvisionedError(error));
            assertTrue(CompatHelper.isResourceBusyError(busy));
        });
    }

    /**
     * Typeface.DEFAULT has weight 400: an adjustment of 300 gives 700, 800 would give 1200 and is
     * capped at 1000, and 0 yields null.
     */
    @Test
    public void createWeightedTypefaceAddsTheAdjustment() {
        Configuration configuration = new Configuration();
        configuration.fontWeightAdjustment = 300;
        assertEquals(700, CompatHelper.createWeightedTypeface(configuration, Typeface.DEFAULT).getWeight());
        configuration.fontWeightAdjustment = 800;
        assertEquals(1000, CompatHelper.createWeightedTypeface(configuration, Typeface.DEFAULT).getWeight());
        configuration.fontWeightAdjustment = 0;
        assertNull(CompatHelper.createWeightedTypeface(configuration, Typeface.DEFAULT));
    }

    /**
     * An unknown class name throws IllegalArgumentException; java.lang.String loads but is not a
     * GlideModule; java.lang.Integer has no no-argument constructor, so instantiation fails with
     * the second message.
     */
    @Test
    public void parseModule() {
        assertTrue(CompatHelper.parseModule(OkHttpGlideModule.class.getName()) instanceof OkHttpGlideModule);
        assertThrows(IllegalArgumentException.class, () -> CompatHelper.parseModule("no.Such"));
        assertEquals("Expected instanceof GlideModule, but found: ", assertThrows(RuntimeException.class, () -> CompatHelper.parseModule("java.lang.String")).getMessage());
        assertEquals("Unable to instantiate GlideModule implementation for class java.lang.Integer", assertThrows(RuntimeException.class, () -> CompatHelper.parseModule("java.lang.Integer")).getMessage());
    }

    /**
     * The callback fills both name and url of the action. The started intent must resolve to
     * CastActivity, which shows the url in its player and the name in its text, and must carry
     * FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from the application
     * context.
     */
    @Test
    public void sendCastActionStartsTheCastScreen() {
        CompatHelper.sendCastAction(new CastLauncher(app), (Function1) action -> ((CastAction) action).name = ((CastAction) action).url = "http://x/v.mp4");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CastActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        CastActivity a = Robolectric.buildActivity(CastActivity.class, intent).setup().get();
        assertEquals("http://x/v.mp4 http://x/v.mp4", a.player.url + " " + a.name.getText());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Each setter is read back through the platform getter: layout type 1002, overlap anchor,
     * suppressed layout and tooltip text.
     */
    @Test
    public void popupTooltipAndLayoutHelpers() {
        PopupWindow window = new PopupWindow(app);
        CompatHelper.setWindowLayoutType(window, 1002);
        assertEquals(1002, window.getWindowLayoutType());
        AnchoredPopupWindow anchored = new AnchoredPopupWindow();
        CompatHelper.setOverlapAnchor(anchored, true);
        assertTrue(anchored.getOverlapAnchor());
        LinearLayout group = new LinearLayout(app);
        CompatHelper.suppressLayout(group, true);
        assertTrue(group.isLayoutSuppressed());
        View view = new View(app);
        CompatHelper.setTooltipText(view, "tip");
        assertEquals("tip", view.getTooltipText());
    }

    /**
     * With SDK_INT faked to 25, tooltip text is served by TooltipHandler: a long click makes the
     * view the active anchor, and setting empty text must clear the active handler and turn
     * long-click off.
     */
    @Test
    public void tooltipBeforeApi26ShowsOnLongClickAndClears() {
        FrameLayout root = new FrameLayout(app);
        View view = new View(app);
        root.addView(view);
        withSdk(25, () -> {
            CompatHelper.setTooltipText(view, "tip");
            view.performLongClick();
            assertSame(view, TooltipHandler.activeHandler.anchor);
            CompatHelper.setTooltipText(view, "");
            assertNull(TooltipHandler.activeHandler);
            assertFalse(view.isLongClickable());
        });
    }

    /**
     * Matching ignores tag case, as P matches p, and results follow document order with the root
     * counted first, so div finds root and then the nested div.
     */
    @Test
    public void collectMatchesFindsElementsInDocumentOrder() {
        DomElement first = new DomElement("p");
        DomElement second = new DomElement("P");
        DomElement root = new DomElement("div").appendChild(first).appendChild(new DomElement("div").appendChild(second));
        assertEquals(java.util.List.of(first, second), CompatHelper.collectMatches(new ElementMatcher("p"), root));
        assertEquals(2, CompatHelper.collectMatches(new ElementMatcher("div"), root).size());
        assertSame(root, CompatHelper.collectMatches(new ElementMatcher("div"), root).get(0));
    }

    /**
     * A 307 keeps the request method and body across the redirect, which the POST checks below
     * depend on.
     */
    private static MockResponse redirect(String to) {
        return new MockResponse.Builder().code(307).addHeader("Location", to).build();
    }

    /**
     * POSTs the body req with header X-T set to 1 to /a on the given server and returns the
     * response body.
     */
    private static byte[] post(MockWebServer server) throws Exception {
        return CompatHelper.fetchBytes(new HttpUpstreamSource(), server.url("/a").toString(), "req".getBytes(),
                Collections.singletonMap("X-T", "1"));
    }

    /**
     * The first request carries the body and header; after the 307 the second goes to /b and must
     * still be a POST with the same body, and its license body is what the call returns.
     */
    @Test
    public void fetchBytesPostsAndFollowsRedirect() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(0);
            server.enqueue(redirect(server.url("/b").toString()));
            server.enqueue(new MockResponse.Builder().body("license").build());
            assertEquals("license", new String(post(server)));
            RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("req", first.getBody().utf8());
            assertEquals("1", first.getHeaders().get("X-T"));
            RecordedRequest second = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/b", second.getTarget());
            assertEquals("POST", second.getMethod());
            assertEquals("req", second.getBody().utf8());
        }
    }

    /**
     * Six redirects are queued, then a 500. The first call sends six requests, each answered 307,
     * and fails on the sixth with a cause holding 307; the second call gets the 500. The total of
     * 7 requests shows the first call stopped without asking for more.
     */
    @Test
    public void fetchBytesFailsOnSixRedirectsOrErrorStatus() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(0);
            for (int i = 0; i < 6; i++) {
                server.enqueue(redirect(server.url("/r" + i).toString()));
            }
            server.enqueue(new MockResponse.Builder().code(500).build());
            // Each call must throw DrmRequestException wrapping an HttpStatusException with the
            // status expected for that call.
            for (int code : new int[] {307, 500}) {
                try {
                    post(server);
                    fail();
                } catch (DrmRequestException e) {
                    assertEquals(code, ((HttpStatusException) e.getCause()).responseCode);
                }
            }
            assertEquals(7, server.getRequestCount());
        }
    }

    /**
     * An anonymous subclass stubs five methods so the instance helpers can be called.
     * decodeByteBuffer must hand back the decoder's result for a heap buffer at position 0, and
     * reject both a buffer moved to position 1 and a direct buffer. The translation getters read
     * the view's translation, and the remaining defaults return null and false.
     */
    @Test
    public void instanceEntries() {
        MetadataResult result = new MetadataResult();
        CompatHelper helper = new CompatHelper() {
            public MetadataResult decode(InputBufferHolder in, ByteBuffer buffer) { return result; }
            public void initialize() { }
            public void cleanup() { }
            public Intent createIntent(HostActivity host, Object input) { return null; }
            public Object handleResult(int resultCode, Intent data) { return null; }
        };
        InputBufferHolder holder = new InputBufferHolder();
        holder.data = ByteBuffer.allocate(4);
        assertSame(result, helper.decodeByteBuffer(holder));
        holder.data.position(1);
        assertThrows(IllegalArgumentException.class, () -> helper.decodeByteBuffer(holder));
        holder.data = ByteBuffer.allocateDirect(4);
        assertThrows(IllegalArgumentException.class, () -> helper.decodeByteBuffer(holder));
        View view = new View(app);
        view.setTranslationX(3);
        view.setTranslationY(4);
        assertEquals(3, helper.getTranslationX(null, null, view, null), 0);
        assertEquals(4, helper.getTranslationY(null, null, view, null), 0);
        assertNull(helper.getSynchronousResult(null, null));
        assertFalse(helper.isSupported());
    }

    /**
     * The manager must be obtainable on the main thread and on a HandlerThread's looper; the task
     * runs there, get waits up to 10 seconds, and quit then stops the thread.
     */
    @Test
    public void getAudioManagerOnMainAndLooperThread() throws Exception {
        assertNotNull(CompatHelper.getAudioManager(app));
        HandlerThread thread = new HandlerThread("audio");
        thread.start();
        FutureTask<AudioManager> task = new FutureTask<>(() -> CompatHelper.getAudioManager(app));
        new Handler(thread.getLooper()).post(task);
        assertNotNull(task.get(10, TimeUnit.SECONDS));
        thread.quit();
    }

    /**
     * Builds a danmaku item of the given type, start time and paint size; time 1000, duration 4000
     * and text WW are the same for every item.
     */
    private static DanmakuItem item(int type, long start, float width, float height) {
        DanmakuItem item = new DanmakuItem(type);
        item.startTime = start;
        item.time = 1000;
        item.duration = new Duration();
        item.duration.value = 4000;
        item.paintWidth = width;
        item.paintHeight = height;
        item.text = "WW";
        return item;
    }

    /**
     * A 1000 by 600 displayer whose cache bitmaps may be at most 1000 px on each side.
     */
    private static DanmakuDisplayer displayer() {
        DanmakuDisplayer displayer = new DanmakuDisplayer();
        displayer.width = 1000;
        displayer.height = 600;
        displayer.maxCacheWidth = 1000;
        displayer.maxCacheHeight = 1000;
        return displayer;
    }

    /**
     * The separator is the two characters / and n, not a newline: a/nb splits into lines a and b,
     * while text without it is stored as text and leaves lines null.
     */
    @Test
    public void setTextWithLines() {
        DanmakuItem item = item(1, 0, 0, 0);
        CompatHelper.setTextWithLines(item, "a/nb");
        assertArrayEquals(new String[]{"a", "b"}, item.lines);
        item.lines = null;
        CompatHelper.setTextWithLines(item, "ab");
        assertEquals("ab", item.text);
        assertNull(item.lines);
    }

    /**
     * Items are compared at time 1000 with a duration of 4000. A type 6 item against a type 1 item
     * is rejected, a type 1 item starting at -100 matches while one starting at 5000 does not, and
     * two type 5 items half a second apart match.
     */
    @Test
    public void isAdjacentMatch() {
        DanmakuDisplayer d = displayer();
        DanmakuItem first = item(1, 0, 200, 20);
        assertFalse(CompatHelper.isAdjacentMatch(d, first, item(6, 500, 200, 20), 4000, 1000));
        assertTrue(CompatHelper.isAdjacentMatch(d, first, item(1, -100, 200, 20), 4000, 1000));
        assertFalse(CompatHelper.isAdjacentMatch(d, first, item(1, 5000, 200, 20), 4000, 1000));
        assertTrue(CompatHelper.isAdjacentMatch(d, item(5, 0, 200, 20), item(5, 500, 200, 20), 4000, 1000));
        // at 1000 the first spans 700..900: a start at 500 puts the second at 850, at 1000 at 1000
        assertTrue(CompatHelper.isAdjacentMatch(d, first, item(1, 500, 200, 20), 4000, 1000));
        assertFalse(CompatHelper.isAdjacentMatch(d, first, item(1, 1000, 200, 20), 4000, 1000));
    }

    /**
     * The first draw allocates a 60 by 30 bitmap whose size is counted as 30 rows of row bytes.
     */
    @Test
    public void drawToBitmap() {
        DanmakuDisplayer d = displayer();
        DrawingCache cache = CompatHelper.drawToBitmap(item(1, 0, 60, 30), d, null, 32);
        Bitmap bitmap = cache.getHolder().bitmap;
        assertEquals(30 * bitmap.getRowBytes(), cache.size);
        // Reads back the 60 by 30 area; any non-zero pixel means the text was drawn.
        int[] pixels = new int[60 * 30];
        bitmap.getPixels(pixels, 0, 60, 0, 0, 60, 30);
        boolean drawn = false;
        for (int pixel : pixels) {
            drawn |= pixel != 0;
        }
        assertTrue(drawn);

        // A smaller 40 by 20 item reuses the same bitmap, and the stored size stays at the full
        // bitmap's 30 rows.
        CompatHelper.drawToBitmap(item(1, 0, 40, 20), d, cache, 32);
        assertSame(bitmap, cache.getHolder().bitmap);
        assertEquals(30 * bitmap.getRowBytes(), cache.size);

        // With hardware acceleration, 2500 px exceeds the 1000 px cache width, so the item is
        // split into one row of 3 tiles; the third is 833 px wide, 2500 split three ways, and the
        // old bitmap is recycled.
        d.hardwareAccelerated = true;
        cache = CompatHelper.drawToBitmap(item(1, 0, 2500, 40), d, cache, 32);
        Bitmap[][] tiles = cache.getHolder().bitmapArray;
        assertEquals(1, tiles.length);
        assertEquals(3, tiles[0].length);
        assertEquals(833, tiles[0][2].getWidth());
        assertTrue(bitmap.isRecycled());
    }
}
