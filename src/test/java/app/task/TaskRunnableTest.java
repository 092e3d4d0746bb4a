/*
 * Robolectric tests that each start some playback, network, UI or storage work and then check its
 * result. Work posted to the main looper runs only when idle drains it. Work that finishes on
 * other threads is polled with await, which keeps draining the looper between checks. Listeners
 * and callbacks append to the shared got list, so a test can assert both what arrived and in what
 * order. serve starts the MockWebServer lazily, and close shuts it down after every test and
 * loosens the StrictMode VM policy that one test tightens.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadata;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.quickjs.utils.Module;
import com.xunlei.downloadlib.XLTaskHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.audio.AudioEventDispatcher;
import app.core.VideoEventDispatcher;
import app.download.Thunder;
import app.model.Format;
import app.player.ComponentListener;
import app.player.PlayerImpl;
import app.update.Updater;
import castaction.CastAction;
import common.VideoSize;
import core.SphericalSurfaceView;
import dispatch.Dispatcher;
import drm.DrmSessionManager;
import drm.PreacquiredSession;
import executor.SerialExecutor;
import hls.PlaylistBundle;
import hls.PlaylistTracker;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import player.PlayerCore;
import playlist.PlaylistListener;
import playlist.PlaylistTask;
import playlist.Variant;
import prefs.Prefs;
import render.VideoSinkListener;
import session.SessionUtil;
import util.NetworkTypeObserver;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Listeners, callbacks and loops append to this list in the order they run. Several tests
     * compare it against an expected sequence.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * The paused main looper runs nothing on its own, so posted callbacks run only here, on the
     * test thread.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 2000 times with a 10 ms sleep each time, about 20 s in all. It drains the main
     * looper between checks so that background work can post its result back. The final assert
     * turns a timeout into a test failure instead of a silent pass.
     */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Queues one response with the given body and returns the root URL. Tests then queue more
     * responses on the same server, which answers requests in the order they were queued.
     */
    private String serve(String body) throws Exception {
        server.start();
        server.enqueue(new MockResponse.Builder().body(body).build());
        return server.url("/").toString();
    }

    @After
    public void close() {
        server.close();
        // updateOfferedWhenNewer installs a fatal file-URI-exposure policy. Without this reset, a
        // failing run of that test would leave the policy in place for the tests that follow.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
    }

    /**
     * Analytics listeners add event ids to got and player listeners add event objects, so a test
     * sees both streams in one list.
     */
    private PlayerImpl player() {
        PlayerImpl p = new PlayerImpl(ctx, false);
        p.analytics.listeners.add((app.analytics.AnalyticsListener) (t, id, e) -> got.add(id));
        p.listeners.all.add((id, e) -> got.add(e));
        return p;
    }

    @Test
    public void artworkSetWithMetadata() throws Exception {
        // The first call fetches the artwork from the server, caches it in artworks under its URL
        // and puts that same bitmap into the session metadata.
        PlaybackService s = Robolectric.setupService(PlaybackService.class);
        String url = serve("png") + "a.png";
        s.setMetadata("Film", url);
        await(() -> SessionUtil.metadata != null);
        assertSame(s.artworks.get(url), SessionUtil.metadata.getBitmap(MediaMetadata.METADATA_KEY_ART));
        assertEquals("Film", SessionUtil.metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        // Clearing the metadata makes the second await wait for the new metadata instead of
        // passing at once on the old value.
        SessionUtil.metadata = null;
        server.enqueue(new MockResponse.Builder().code(404).build());
        s.setMetadata("Film", server.url("/none").toString());
        await(() -> SessionUtil.metadata != null);
        // After the 404 the metadata still carries a bitmap, and that bitmap is 4 pixels wide.
        assertEquals(4, SessionUtil.metadata.getBitmap(MediaMetadata.METADATA_KEY_ART).getWidth());
    }

    @Test
    public void sphericalViewMovesPlayersToNewSurface() {
        SphericalSurfaceView v = new SphericalSurfaceView(ctx);
        PlayerImpl p = player();
        v.surfaceListeners.add(new ComponentListener(p));
        v.onSurfaceTextureAvailable(new SurfaceTexture(1));
        idle();
        Surface first = v.surface;
        assertSame(first, p.videoOutput);
        // A second texture replaces the surface: the player's output moves to the new surface and
        // the first one is released.
        v.onSurfaceTextureAvailable(new SurfaceTexture(2));
        idle();
        assertSame(v.surface, p.videoOutput);
        assertFalse(first.isValid());
    }

    @Test
    public void backgroundStateReachesForeground() {
        PlayerCore c = new PlayerCore(ctx, Looper.getMainLooper());
        // The function maps the old session value to 42. After the looper runs, both the session
        // state and the player's id hold that value.
        c.updateAudioSession(Looper.getMainLooper(), old -> 42);
        idle();
        assertEquals(42, c.audioSession.state);
        assertEquals(42, c.audioSessionId);
    }

    @Test
    public void networkTypeFollowsBroadcasts() {
        NetworkTypeObserver o = new NetworkTypeObserver(ctx);
        idle();
        // Building the observer registers a receiver for connectivity broadcasts. Idling first
        // lets that registration finish.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ctx.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Once the wifi network is active and the broadcast is sent, the observer records type 2.
        assertEquals(2, o.networkType);
    }

    @Test
    public void drmSessionPreacquiredWhilePrepared() {
        DrmSessionManager m = new DrmSessionManager();
        m.prepare(Looper.getMainLooper());
        Format f = new Format("video/avc");
        // Both requests use the same format. The second is marked released before the looper runs,
        // so it never gets a session and only the first stays in preacquiredSessions.
        PreacquiredSession ref = m.preacquireSession(null, f), gone = m.preacquireSession(null, f);
        gone.released = true;
        idle();
        assertSame(f, ref.session.format);
        assertNull(gone.session);
        assertEquals(List.of(ref), m.preacquiredSessions);
    }

    @Test
    public void deferredValueCallback() {
        new Dispatcher(null).post(got::add, "v");
        // post only queues the callback, so nothing has arrived until the looper is idled.
        assertTrue(got.isEmpty());
        idle();
        assertEquals(List.of("v"), got);
    }

    @Test
    public void messageDispatched() {
        event.Message m = new event.Message(1, "x");
        new Dispatcher(got::add).send(m);
        idle();
        assertEquals(List.of(m), got);
    }

    @Test
    public void variantPlaylistReloads() throws Exception {
        // The server's first response is the playlist body; the URI path identifies the variant.
        Uri u = Uri.parse(serve("#EXTM3U") + "v.m3u8");
        PlaylistTracker t = new PlaylistTracker();
        PlaylistBundle b = new PlaylistBundle(u);
        t.playlistBundles.put(u, b);
        // Selecting the variant routes through the callback holder and listener to the tracker.
        // The tracker finds the bundle registered above and loads it.
        new PlaylistTask(new app.listener.CallbackHolder(new PlaylistListener(t))).onVariantSelected(new Variant(u));
        idle();
        assertFalse(b.loadPending);
        await(() -> "#EXTM3U".equals(b.playlist));
        assertEquals("/v.m3u8", server.takeRequest().getTarget());
        server.enqueue(new MockResponse.Builder().code(404).build());
        b.loadPlaylist(false);
        // Waits until OkHttp has no running calls, so the failed reload has finished before the
        // check that the earlier playlist was kept.
        await(() -> net.HttpManager.client().dispatcher().runningCallsCount() == 0);
        assertEquals("#EXTM3U", b.playlist);
    }

    @Test
    public void serialExecutorGoesOnAfterFailure() {
        // The same check runs for kinds 10 and 15: the executor hands its tasks to the list, and
        // the test runs them by hand.
        for (int kind : new int[]{10, 15}) {
            List<Runnable> queue = new ArrayList<>();
            SerialExecutor e = new SerialExecutor(queue::add, kind);
            e.execute(() -> { throw new IllegalStateException(); });
            e.execute(() -> got.add(kind));
            // The first task's exception reaches whoever runs its runnable, yet the runnable
            // queued for the second task still runs afterwards.
            assertThrows(IllegalStateException.class, queue.get(0)::run);
            queue.get(1).run();
        }
        assertEquals(List.of(10, 15), got);
    }

    @Test
    public void videoSizeReachesPlayer() {
        PlayerImpl p = player();
        VideoSize size = new VideoSize(1920, 1080);
        // The size passes through two dispatchers and the sink listener before it reaches the
        // player's ComponentListener.
        new VideoEventDispatcher(new VideoSinkListener(new VideoEventDispatcher(new ComponentListener(p)))).onVideoSizeChanged(size);
        idle();
        assertSame(size, p.videoSize);
        assertSame(size, ((ui.VideoSizeEvent) got.get(0)).size);
    }

    @Test
    public void decoderEventsReachAnalytics() {
        ComponentListener c = new ComponentListener(player());
        VideoEventDispatcher v = new VideoEventDispatcher(c);
        v.videoCodecError(new Exception());
        v.decoderReleased("avc");
        new AudioEventDispatcher(c).decoderReleased("aac");
        idle();
        // The analytics ids arrive in call order: codec error, then video decoder release, then
        // audio decoder release.
        assertEquals(List.of(1030, 1019, 1012), got);
    }

    @Test
    public void updateOfferedWhenNewer() throws Exception {
        // The update URL preference points at the server, whose first answer carries code 312.
        Prefs.put(serve("{\"name\":\"1.3\",\"code\":312}"), "update_url");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Updater u = a.updater;
        a.binding.root.getChildAt(6).performClick();
        new TaskRunnable(u, a, 16).run();
        idle();
        // The answer with code 312 opens no dialog. The answer with code 313 queued next does.
        assertNull(u.dialog);
        server.enqueue(new MockResponse.Builder().body("{\"name\":\"1.3\",\"desc\":\"d\",\"code\":313}").build());
        a.binding.root.getChildAt(a.binding.root.getChildCount() - 1).performClick();
        await(() -> u.dialog != null);
        assertEquals("/apk/release/leanback.json", server.takeRequest().getTarget());
        assertEquals("Version 1.3", u.binding.version.getText().toString());
        server.enqueue(new MockResponse.Builder().body("apk").build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        u.binding.confirm.performClick();
        await(() -> shadowOf(a.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", i.getType());
        // The installer must be able to read the downloaded file through the granted URI, and the
        // test reads it back the same way.
        assertNotEquals(0, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("apk", new String(ctx.getContentResolver().openInputStream(i.getData()).readAllBytes()));
        // Skips the other update-info request, so the next request taken is the APK download.
        server.takeRequest();
        assertEquals("/apk/release/leanback.apk", server.takeRequest().getTarget());
    }

    @Test
    public void artworkShownOnPlayerView() {
        PlayerView v = new PlayerView(ctx, null);
        v.onImageAvailable(0, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        idle();
        assertEquals(View.VISIBLE, v.image.getVisibility());
    }

    @Test
    public void keptItemsSynced() throws Exception {
        // The list is synchronized because await reads its size while the task's work may still be
        // appending to it.
        List<Keep> kept = Collections.synchronizedList(new ArrayList<>(List.of(new Keep("a"))));
        // Only "b" is missing from the kept list, so it is appended after the existing "a" and no
        // second "a" is added.
        new TaskRunnable(kept, List.of(new Keep("a"), new Keep("b")), 18).run();
        await(() -> kept.size() == 2);
        assertEquals("b", kept.get(1).key);
    }

    @Test
    public void subtitleSettingsOpen() {
        for (Class<? extends Activity> c : List.of(CastActivity.class, LiveActivity.class, VideoActivity.class)) {
            // Each activity opens with the same cast action extra before its subtitle button is
            // clicked.
            Activity a = Robolectric.buildActivity(c, new Intent().putExtra("extra.castAction", new CastAction(null, null, null, null, 31))).setup().get();
            if (a instanceof CastActivity) ((CastActivity) a).onSubtitleClick(new SubtitleView(a));
            if (a instanceof LiveActivity) ((LiveActivity) a).onSubtitleClick(new SubtitleView(a));
            if (a instanceof VideoActivity) ((VideoActivity) a).onSubtitleClick(new SubtitleView(a));
            // Runs 200 ms of main-looper time so the subtitle dialog can show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            got.add(ShadowDialog.getLatestDialog().getWindow().getAttributes().width);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        // -1 is MATCH_PARENT. The cast and live dialogs fill the window width, but the video
        // activity's dialog does not.
        assertEquals(List.of(-1, -1), got.subList(0, 2));
        assertNotEquals(-1, got.get(2));
    }

    @Test
    public void keywordHistoryKeepsEight() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (String k : "k0 k1 k2 k3 k4 k5 k6 k7 new k5".split(" ")) {
            a.binding.keyword.setText(k);
            // Action 3 is IME_ACTION_SEARCH, so each keyword is submitted as a search.
            a.binding.keyword.onEditorAction(3);
        }
        idle();
        // Newest first, capped at eight, duplicates moved to the front. After k0 to k7 the list is
        // k7…k0. "new" pushes out k0, and the repeated k5 moves from the middle to the top.
        assertEquals(List.of("k5", "new", "k7", "k6", "k4", "k3", "k2", "k1"), a.historyAdapter.items);
        assertEquals(8, a.binding.history.getChildCount());
        assertEquals(View.VISIBLE, a.binding.history.getVisibility());
        // Robolectric hands back the most recently started intent, which is the last search, k5.
        assertEquals("k5", shadowOf(a).getNextStartedActivity().getStringExtra("keyword"));
        a.binding.history.getChildAt(1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Clicking the second history row, "new", opens CollectActivity with that keyword.
        assertEquals(CollectActivity.class.getName() + "new", i.getComponent().getClassName() + i.getStringExtra("keyword"));
    }

    @Test
    public void wordsShownAtMostTwenty() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchWordCallback cb = new SearchWordCallback(a);
        List<String> many = Collections.nCopies(25, "w");
        a.wordAdapter.items.add("old");
        // Hot words replace whatever the adapter held, so "old" is gone.
        cb.onHotWords(List.of("hot"));
        idle();
        assertEquals(List.of("hot"), a.wordAdapter.items);
        cb.onMoreWords(many);
        cb.onSuggest(many);
        idle();
        // Each list of 25 is cut to 20. The word list keeps the one hot word plus 20 more words,
        // giving 21 children.
        assertEquals(21, a.binding.word.getChildCount());
        assertEquals(20, a.binding.suggest.getChildCount());
    }

    @Test
    public void fetchedModuleWritten() throws Exception {
        File f = new File(ctx.getCacheDir(), "js/m.js");
        // fetch returns the downloaded body.
        assertEquals("export default 1", Module.fetch(serve("export default 1"), f));
        // The file ends up with the 16 bytes of "export default 1".
        await(() -> f.length() == 16);
    }

    @Test
    public void thunderTaskStopped() throws Exception {
        XLTaskHelper h = new XLTaskHelper();
        h.running.add(0L);
        // Stopping removes task id 0 from the helper's running set, which may happen on another
        // thread.
        Thunder.stop(h, new com.xunlei.downloadlib.parameter.GetTaskId());
        await(h.running::isEmpty);
    }
}
