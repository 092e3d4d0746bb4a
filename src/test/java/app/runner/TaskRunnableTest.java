/*
 * Drives pieces of the player, loader, fragment and view-model code under Robolectric and checks
 * what reaches listeners, views or LiveData. Tests call idle() or poll with await() before
 * asserting, since the results checked appear only after that. player() builds a PlayerImpl whose
 * analytics listener appends each (eventTime, eventId, event) triple to events, and several tests
 * index into that list in arrival order.
 */
package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.task.TaskRunnableTest.await;
import static app.task.TaskRunnableTest.idle;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.BackgroundDefaultLoader;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.Operation;
import androidx.fragment.app.AnimationInfo;
import androidx.lifecycle.MutableLiveData;

import com.fongmi.android.tv.bean.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsCollector;
import app.analytics.FormatChangedEvent;
import app.audio.AudioEventDispatcher;
import app.core.VideoEventDispatcher;
import app.dispatch.ReleaseSource;
import app.error.SourceException;
import app.loader.LoadCallback;
import app.loader.LoadRequest;
import app.loader.LoadSource;
import app.loader.LoadTask;
import app.loader.Loader;
import app.media.PeriodId;
import app.model.Format;
import app.parse.ParseWebView;
import app.player.ComponentListener;
import app.player.ForwardingListener;
import app.player.PlayerImpl;
import app.player.QueueListener;
import app.player.ReuseEvaluation;
import app.queue.QueueTracker;
import app.surface.SurfaceSyncer;
import app.task.PendingTask;
import app.viewmodel.SiteViewModel;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a fresh test object for each method, so this list starts empty in every test.
     */
    private final List<Object[]> events = new ArrayList<>();

    private PlayerImpl player() {
        PlayerImpl p = new PlayerImpl(ctx, false);
        p.analytics.listeners.add((app.analytics.AnalyticsListener) (t, id, e) -> events.add(new Object[]{t, id, e}));
        return p;
    }

    @Test
    public void drmErrorReachesListener() {
        PeriodId id = new PeriodId("p");
        EventDispatcher d = new EventDispatcher(3, id);
        Exception e = new Exception();
        List<Object> got = new ArrayList<>();
        d.listeners.add((w, i, x) -> { got.add(w); got.add(i); got.add(x); });
        d.onError(e);
        idle();
        // The listener receives the dispatcher's 3, the period id and the error once the looper is
        // idled.
        assertEquals(List.of(3, id, e), got);
    }

    @Test
    public void inputFormatChangesReachAnalytics() {
        ComponentListener c = new ComponentListener(player());
        Format f = new Format("video/avc");
        ReuseEvaluation r = new ReuseEvaluation(true);
        new VideoEventDispatcher(c).inputFormatChanged(f, r);
        new AudioEventDispatcher(c).inputFormatChanged(f, r);
        idle();
        FormatChangedEvent v = (FormatChangedEvent) events.get(0)[2], a = (FormatChangedEvent) events.get(1)[2];
        // Video format changes arrive as event id 1017 with kind 1, and audio ones as 1009 with
        // kind 0, in the order dispatched. Each carries the same Format and ReuseEvaluation
        // instances.
        assertEquals(1017, events.get(0)[1]);
        assertEquals(1009, events.get(1)[1]);
        assertSame(f, v.format);
        assertSame(r, a.evaluation);
        assertEquals(1, v.kind);
        assertEquals(0, a.kind);
    }

    @Test
    public void surfaceSyncNeedsRootSurface() {
        SurfaceSyncer s = new SurfaceSyncer();
        s.postRegister(new SurfaceView(ctx), new PendingTask(new View(ctx)));
        idle();
        // With a SurfaceView that has no attached root, no sync group is created.
        assertNull(s.syncGroup);
    }

    @Test
    public void emojiFontLoadsFromSystemProvider() throws Exception {
        com.bumptech.glide.MetadataRepoLoaderCallback cb = new com.bumptech.glide.MetadataRepoLoaderCallback();
        new BackgroundDefaultLoader(ctx).load(cb);
        // With no provider resolvable for the emoji-font intent, loading fails with the
        // provider-not-available message.
        await(() -> cb.failure != null);
        assertTrue(cb.failure.getMessage().contains("font provider not available"));
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.providerInfo = new android.content.pm.ProviderInfo();
        ri.providerInfo.authority = "fonts";
        ri.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        ri.providerInfo.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        // A provider flagged as a system app now resolves, so loading gets further and fails at
        // the font fetch instead.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        com.bumptech.glide.MetadataRepoLoaderCallback cb2 = new com.bumptech.glide.MetadataRepoLoaderCallback();
        new BackgroundDefaultLoader(ctx).load(cb2);
        await(() -> cb2.failure != null);
        assertEquals("fetchFonts failed", cb2.failure.getMessage());
    }

    private static void op(SpecialEffectsController c, Operation op) {
        c.enqueue(op);
        assertEquals(1, c.awaiting.size());
    }

    @Test
    public void fragmentFinalStateAppliedOnce() {
        FrameLayout box = new FrameLayout(ctx);
        View v = new View(ctx);
        box.addView(v);
        SpecialEffectsController c = new SpecialEffectsController(box);
        Operation op = new Operation(v, 0);
        op(c, op);
        // With kind 0, completing the operation removes the view from its parent and clears the
        // awaiting list.
        op.complete();
        assertTrue(c.awaiting.isEmpty());
        assertNull(v.getParent());
        box.addView(v);
        // A second complete does nothing: the re-added view keeps its parent.
        op.complete();
        assertSame(box, v.getParent());
    }

    @Test
    public void animationEndEndsTransitionThenCompletes() {
        List<String> seen = new ArrayList<>();
        FrameLayout box = new FrameLayout(ctx) {
            @Override
            public void endViewTransition(View view) {
                seen.add("end");
            }
        };
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(box);
        View v = new View(ctx);
        SpecialEffectsController c = new SpecialEffectsController(box);
        Operation op = new Operation(v, 2);
        op(c, op);
        op.listeners.add(() -> seen.add("complete"));
        // The animation end first ends the view transition on the container, then completes the
        // operation, whose kind 2 leaves the view GONE.
        c.onAnimationEnd(v, new AnimationInfo(op));
        idle();
        assertEquals(List.of("end", "complete"), seen);
        assertEquals(View.GONE, v.getVisibility());
    }

    private LoadTask load(MockWebServer server, MockResponse res) {
        server.enqueue(res);
        LoadTask task = new LoadTask(new Loader());
        LoadRequest req = new LoadRequest(task);
        LoadCallback cb = new LoadCallback();
        cb.holder.value = req;
        cb.onUrl(server.url("/x").toString(), new LoadSource(7, req));
        // The done latch is already at zero when onUrl returns, so the load has finished before
        // the helper returns the task.
        assertEquals(0, task.done.getCount());
        return task;
    }

    @Test
    public void loaderCallbackLoadsNewUrl() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            LoadTask ok = load(server, new MockResponse.Builder().body("body").build());
            assertTrue(ok.loaded);
            // A successful body is cached under the source key 7. A 404 leaves loaded false and
            // caches nothing.
            assertEquals("body", ok.loader.cache.entries.get(7).body);
            LoadTask none = load(server, new MockResponse.Builder().code(404).build());
            assertFalse(none.loaded);
            assertTrue(none.loader.cache.entries.isEmpty());
        }
    }

    private Result post(java.util.concurrent.Callable<Result> call) throws Exception {
        MutableLiveData live = new MutableLiveData();
        new SiteViewModel().execute(live, call);
        // Blocks until the view model has posted a value to the LiveData.
        await(() -> live.value != null);
        return (Result) live.value;
    }

    @Test
    public void siteWorkPostsResultErrorOrEmpty() throws Exception {
        SiteViewModel model = new SiteViewModel();
        // Each task waits at a two-party barrier, so both can return only if the two execute calls
        // run at the same time.
        var both = new java.util.concurrent.CyclicBarrier(2);
        var lives = List.of(new MutableLiveData(), new MutableLiveData());
        for (var live : lives) model.execute(live, () -> Result.error("" + both.await()));
        await(() -> lives.stream().allMatch(live -> live.value != null));
        for (var live : lives) assertNotNull(((Result) live.value).msg);
        // A SourceException's message is passed through as msg, while other exceptions give a
        // Result with no msg.
        assertEquals("bad", post(() -> { throw new SourceException("bad"); }).msg);
        assertNull(post(() -> { throw new IllegalStateException("x"); }).msg);
    }

    @Test
    public void queueUpdateTracksPeriods() {
        PlayerImpl p = player();
        p.timeline.periodUid = "b";
        PeriodId a = new PeriodId("a"), b = new PeriodId("b");
        QueueListener q = new QueueListener(p.analytics);
        // The queue a, b with b current resolves against the player's timeline, whose periodUid is
        // also b.
        q.notifyQueueUpdate(new ReleaseSource().add(a).add(b), b);
        idle();
        QueueTracker t = p.analytics.queueTracker;
        assertEquals(List.of(a, b), t.queue);
        assertSame(a, t.firstId);
        assertSame(b, t.currentId);
        assertSame(b, t.resolvedId);
        assertSame(p.timeline, t.timeline);
        // An empty update clears the queue but keeps the earlier first and current ids.
        q.notifyQueueUpdate(new ReleaseSource(), null);
        idle();
        assertTrue(((List<?>) t.queue).isEmpty());
        assertSame(a, t.firstId);
        assertSame(b, t.currentId);
    }

    @Test
    public void forwardedErrorReachesAnalytics() {
        AnalyticsCollector c = player().analytics;
        PeriodId id = new PeriodId("p");
        Exception e = new Exception();
        new ForwardingListener(c).onError(2, id, e);
        idle();
        // Forwarded errors arrive as event id 1024, with an event time carrying the period id.
        assertEquals(1024, events.get(0)[1]);
        assertSame(id, ((app.analytics.EventTime) events.get(0)[0]).periodId);
        assertSame(e, events.get(0)[2]);
    }

    private boolean parse(int core) {
        // Stores the core choice under parse_webview before parsing, then reports whether a new
        // WebView says it uses the X5 core.
        Prefs.put(core, "parse_webview");
        new ParseWebView(ctx).parse("k", "s", java.util.Map.of(), "http://127.0.0.1:9/p", "", u -> { });
        idle();
        return new com.tencent.smtt.sdk.WebView(ctx).getIsX5Core();
    }

    @Test
    public void webViewParseShowsMessageOnX5Core() {
        assertFalse(parse(0));
        // With core 0 no toast is shown, and with core 1 the parsing message appears as a toast.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(parse(1));
        assertEquals(ctx.getString(com.qianxds.android.tx.R.string.x5webview_parsing), ShadowToast.getTextOfLatestToast());
    }
}
