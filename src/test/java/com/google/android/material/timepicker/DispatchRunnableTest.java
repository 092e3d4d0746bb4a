/*
 * Robolectric tests that drive a range of UI, playback and background helpers and check their
 * effects after the main looper has run. Most tests build their subject on the shared
 * CacheActivity, trigger it, then call idle or idleFor so posted and delayed tasks run before the
 * assertions. DispatchRunnable is built with several integer codes, and each such test pins one
 * code by its visible result. The list-dialog tests go through shown, which scrolls the list away
 * and then requires the focused row to sit at the top. The got field is filled only through the
 * event bus subscription that sessionEndsAndPostsItsText registers and removes.
 */
package com.google.android.material.timepicker;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.SelectAdapter;
import com.fongmi.android.tv.ui.custom.*;
import com.github.catvod.crawler.Spider;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import analytics.EventDispatcher;
import app.ui.binding.*;
import binders.BindingTask;
import bus.Bus;
import clock.Clock;
import common.Holder;
import concurrent.CountdownTask;
import config.*;
import dialog.*;
import drag.DragHelper;
import event.MessageEvent;
import functions.Wrapper;
import kotlin.Unit;
import menu.MenuTask;
import page.GridPage;
import player.*;
import selection.Selection;
import session.*;
import sheet.SideSheetTask;
import support.*;
import views.ViewRef;

/**
 * Work posted to the main looper runs when a test calls idle or idleFor, so each test can check
 * state both before and after it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly created
     * and resumed CacheActivity.
     */
    final CacheActivity act = Robolectric.setupActivity(CacheActivity.class);
    MessageEvent got;

    /**
     * Runs the main-looper tasks already due without moving the fake clock, so delayed tasks stay
     * queued.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Moves the fake clock forward by ms and runs each delayed main-looper task that comes due on
     * the way.
     */
    static void idleFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Index of the focused child, or -1 when no child has focus, since indexOfChild finds no match
     * for null.
     */
    static int focused(ViewGroup g) {
        return g.indexOfChild(g.getFocusedChild());
    }

    DialogMenuBinding menu() {
        return DialogMenuBinding.inflate(act.getLayoutInflater());
    }

    CustomRecyclerView list() {
        return new CustomRecyclerView(act, null);
    }

    /**
     * Adapter over the given items with its position set to position; the dialog and grid tests
     * below use it as their row source.
     */
    static SelectAdapter rows(int position, Object... items) {
        return new SelectAdapter(asList(items), position);
    }

    /**
     * Scrolls the list to 999 first so a dialog that leaves the scroll alone is caught, then shows
     * it and drains the looper. It returns the focused row only when that row's top equals the
     * scroll offset, meaning the row was brought to the top; otherwise, including when nothing is
     * focused, it returns -9, which no expected index matches.
     */
    static int shown(RowDialog dialog, ViewGroup list) {
        list.scrollTo(0, 999);
        dialog.show();
        idle();
        int i = focused(list);
        return i >= 0 && list.getScrollY() == list.getChildAt(i).getTop() ? i : -9;
    }

    /**
     * Event bus handler; it fires only while sessionEndsAndPostsItsText has this instance
     * registered.
     */
    @Subscribe
    public void on(MessageEvent e) {
        got = e;
    }

    /**
     * The drag helper's scroller moves 100 px over 500 ms; idling 1000 ms lets settle keep running
     * until the scroll ends, after which the sheet must hold the requested state 3 and sit at left
     * 100.
     */
    @Test
    public void sideSheetSettlesOnceItsSlideEnds() {
        View v = new View(act);
        act.setContentView(v);
        SideSheetBehavior b = new SideSheetBehavior();
        b.viewDragHelper = new DragHelper(v);
        b.state = 2;
        b.viewDragHelper.scroller.startScroll(0, 0, 100, 0, 500);
        new SideSheetTask(b, v).settle(3);
        idleFor(1000);
        assertEquals(3, b.state);
        assertEquals(100, v.getLeft());
    }

    /**
     * Adding 299999 ms leaves the buffered x unwritten; one more millisecond reaches 300000, five
     * minutes, which must flush the writer and reset elapsed to 0.
     */
    @Test
    public void flushesAfterFiveMinutes() {
        StringWriter out = new StringWriter();
        FlushTimer t = new FlushTimer(new PrintWriter(new BufferedWriter(out)));
        t.worker.print("x");
        t.add(299999);
        idle();
        assertEquals("", out.toString());
        t.add(1);
        idle();
        assertEquals("x", out.toString());
        assertEquals(0, t.elapsed);
    }

    @Test
    public void runsWrappedFunction() {
        int[] n = {0};
        new DispatchRunnable(new Wrapper(() -> n[0]++)).run();
        assertEquals(1, n[0]);
    }

    /**
     * The yyyy pattern renders the current year, so the text can be checked without fixing the
     * date. A tick count of 2 after one second means the callback ran once on start and once more
     * a second later.
     */
    @Test
    public void clockTicksEverySecond() {
        TextView tv = new TextView(act);
        int[] ticks = {0};
        new Clock("yyyy", () -> ticks[0]++, tv, null).start();
        idle();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), tv.getText().toString());
        idleFor(1000);
        assertEquals(2, ticks[0]);
    }

    /**
     * Builds a new CacheActivity on each call and polls up to 200 times at 10 ms, about two
     * seconds, until the text is filled; the sleep gives other threads time and idle delivers what
     * they posted back. A text that never fills comes back empty and fails the caller's assertion.
     */
    String cacheShown() throws Exception {
        TextView tv = Robolectric.setupActivity(CacheActivity.class).cacheText;
        for (int i = 0; i < 200 && tv.length() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return tv.getText().toString();
    }

    @Test
    public void cacheScreenShowsCacheSize() throws Exception {
        assertEquals("0 KB", cacheShown());
        // 1536 bytes is 1536 / 1024 = 1.5 KB, written under the cache directory's img folder so
        // the second reading must include it.
        File dir = new File(act.getCacheDir(), "img");
        dir.mkdirs();
        try (FileOutputStream f = new FileOutputStream(new File(dir, "a"))) {
            f.write(new byte[1536]);
        }
        assertEquals("1.5 KB", cacheShown());
    }

    /**
     * Code 6 with a null target must start LiveActivity and write boot_live back as false; reading
     * with a default of true makes a missing key fail the check.
     */
    @Test
    public void bootStartsLiveOnce() {
        prefs.Prefs.put(true, "boot_live");
        App.post(new DispatchRunnable(null, 6));
        idle();
        assertEquals(LiveActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(act).getBoolean("boot_live", true));
    }

    @Test
    public void gridBackToTop() {
        CustomVerticalGridView grid = new CustomVerticalGridView(act, null);
        rows(0, "a", "b").bind(grid);
        // The grid starts 50 px down with row 1 selected; scrollToTop must bring both the scroll
        // and the selection back to row 0.
        grid.scrollTo(0, 50);
        grid.setSelectedPosition(1);
        new GridPage(grid).scrollToTop();
        idle();
        assertEquals(0, grid.getScrollY());
        assertTrue(grid.getChildAt(0).isSelected());
    }

    /**
     * Code 8 must call the spider's destroy and code 9 must quit the handler thread; join waits at
     * most two seconds, so a thread that never quits fails the isAlive check instead of hanging
     * the test.
     */
    @Test
    public void stopsSpiderAndHandlerThread() throws Exception {
        boolean[] gone = {false};
        new DispatchRunnable(new Spider() {
            public void destroy() {
                gone[0] = true;
            }
        }, 8).run();
        assertTrue(gone[0]);
        HandlerThread t = new HandlerThread("t");
        t.start();
        new DispatchRunnable(t, 9).run();
        t.join(2000);
        assertFalse(t.isAlive());
    }

    /**
     * end is called twice, so the test also fails if ending an already ended manager throws. The
     * posted event must carry the received text and type 5, and both the session's running flag
     * and the manager's reference must be cleared.
     */
    @Test
    public void sessionEndsAndPostsItsText() {
        Bus.getDefault().register(this);
        SessionManager m = new SessionManager();
        Session s = m.session = new Session();
        s.receive("hi");
        m.end();
        m.end();
        idle();
        // Unregistering before the asserts keeps the bus from holding this instance and delivering
        // later events into it.
        Bus.getDefault().unregister(this);
        assertEquals("hi", got.text);
        assertEquals(5, got.type);
        assertFalse(s.running);
        assertNull(m.session);
    }

    /**
     * release posts through the given main-looper handler, so nothing is seen until idle; the one
     * listener must then receive code 1028 with kind 14 exactly once and be removed from the list.
     */
    @Test
    public void analyticsSendsReleaseThenLetsGo() {
        EventDispatcher d = new EventDispatcher();
        List<String> seen = new ArrayList<>();
        d.listeners.all.add((code, a) -> seen.add(code + ":" + a.kind));
        d.release(new Handler(getMainLooper()));
        idle();
        assertEquals(asList("1028:14"), seen);
        assertTrue(d.listeners.all.isEmpty());
    }

    /**
     * A count of 2 fed one pending and one completed future stays undone until the pending one
     * completes; a count of 0 given one future goes below zero and must complete exceptionally.
     */
    @Test
    public void countdownCompletesAtZeroAndFailsBelow() {
        CountdownTask t = new CountdownTask(2);
        CompletableFuture<Void> a = new CompletableFuture<>();
        t.add(a);
        t.add(CompletableFuture.completedFuture(null));
        assertFalse(t.result.isDone());
        a.complete(null);
        assertTrue(t.result.isDone() && !t.result.isCompletedExceptionally());
        t = new CountdownTask(0);
        t.add(CompletableFuture.completedFuture(null));
        assertTrue(t.result.isCompletedExceptionally());
    }

    /**
     * Two selections are recorded first; MenuDialog and MenuTask must still open at row 0, while
     * BindingTask opens at row 0, 1 or 2 for its codes 22, 20 and 23.
     */
    @Test
    public void menusOpenAtTheirRow() {
        Selection.select(2);
        Selection.select(1);
        DialogMenuBinding b;
        assertEquals(0, shown(new MenuDialog(act, b = menu(), rows(0, "a", "b", "c")), b.recycler));
        assertEquals(0, shown(new MenuTask(act, b = menu(), rows(0, "a", "b", "c")), b.recycler));
        assertEquals(0, shown(new BindingTask(act, b = menu(), b.recycler, rows(0, "a", "b", "c"), 22), b.recycler));
        assertEquals(1, shown(new BindingTask(act, b = menu(), b.recycler, rows(0, "a", "b", "c"), 20), b.recycler));
        assertEquals(2, shown(new BindingTask(act, b = menu(), b.recycler, rows(0, "a", "b", "c"), 23), b.recycler));
    }

    /**
     * Each dialog opens at its first item flagged true, b at 1 and c at 2; with no flagged item it
     * falls back to row 0.
     */
    @Test
    public void danmakuAndTrackOpenAtFirstSelected() {
        DialogMenuBinding b;
        assertEquals(1, shown(new DanmakuDialog(act, b = menu(), rows(0, new Danmaku("a", false), new Danmaku("b", true), new Danmaku("c", true))), b.recycler));
        assertEquals(2, shown(new TrackDialog(act, b = menu(), rows(0, new Track("a", false), new Track("b", false), new Track("c", true))), b.recycler));
        assertEquals(0, shown(new TrackDialog(act, b = menu(), rows(0, new Track("a", false), new Track("b", false))), b.recycler));
    }

    /**
     * Here the adapter's own position decides the row: 2 for SelectDialog, and 1 for BindingTask
     * code 18 over the first of two lists.
     */
    @Test
    public void selectListsOpenAtAdapterPosition() {
        DialogMenuBinding b;
        assertEquals(2, shown(new SelectDialog(act, b = menu(), rows(2, "a", "b", "c")), b.recycler));
        DualRecyclerBinding d = new DualRecyclerBinding(list(), list(), 0);
        assertEquals(1, shown(new BindingTask(act, d, d.firstView, rows(1, "a", "b"), 18), d.firstView));
    }

    /**
     * The playing episode, index 1, is selected on show; moving the grid to 0 and waiting 300 ms
     * must still leave child 1 marked selected.
     */
    @Test
    public void episodesOpenAtPlayingOne() {
        EpisodeDialog.Binding b = new EpisodeDialog.Binding(new CustomVerticalGridView(act, null));
        new EpisodeDialog(act, b, rows(0, new Episode("1", false), new Episode("2", true))).show();
        idle();
        assertTrue(b.episodeGrid.getChildAt(1).isSelected());
        b.episodeGrid.setSelectedPosition(0);
        idleFor(300);
        assertTrue(b.episodeGrid.getChildAt(1).isSelected());
    }

    /**
     * BindingTask code 21 must open at the current list entry c, index 2. In the second half, code
     * 25 must focus the current source b at row 1, and code 15 the holder's position 2.
     */
    @Test
    public void configAndSourceListsOpenAtCurrent() {
        Configs.listConfig = new ListConfig(asList("a", "b", "c"), "c");
        DualRecyclerBinding d = new DualRecyclerBinding(list(), list(), 0);
        assertEquals(2, shown(new BindingTask(act, d, d.firstView, rows(0, "a", "b", "c"), 21), d.firstView));
        Configs.sourceConfig = new SourceConfig(asList("a", "b"), "b");
        Holder h = new Holder();
        DialogMenuBinding b = menu();
        rows(0, "a", "b", "c").bind(b.recycler);
        act.setContentView(b.getRoot());
        h.target = new ViewRef(b.recycler);
        new DispatchRunnable(h, 25).run();
        assertEquals(1, focused(b.recycler));
        h.owner = b;
        h.position = 2;
        new DispatchRunnable(h, 15).run();
        assertEquals(2, focused(b.recycler));
    }

    /**
     * The first noisy broadcast, delivered on idle while enabled, must clear playWhenReady. The
     * second is sent while enabled but only delivered on the next idle, after setEnabled(false),
     * so it must leave playback on.
     */
    @Test
    public void unpluggedHeadphonesPauseOnlyWhileEnabled() {
        PlayerCore p = new PlayerCore(act, getMainLooper());
        StateUpdater u = new StateUpdater(p);
        u.setEnabled(true);
        Intent noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        act.sendBroadcast(noisy);
        idle();
        assertFalse(p.playWhenReady);
        p.playWhenReady = true;
        act.sendBroadcast(noisy);
        u.setEnabled(false);
        idle();
        assertTrue(p.playWhenReady);
    }

    /**
     * The player is built on a background looper; idling that looper and then the main one must
     * leave a non-zero audio session id equal to audioSession.state.
     */
    @Test
    public void audioSessionMadeInBackground() {
        HandlerThread t = new HandlerThread("bg");
        t.start();
        PlayerCore p = new PlayerCore(act, t.getLooper());
        shadowOf(t.getLooper()).idle();
        idle();
        assertNotEquals(0, p.audioSessionId);
        assertEquals(p.audioSession.state, p.audioSessionId);
    }

    /**
     * Code 99 run on its own thread must set that thread to priority 10,
     * Process.THREAD_PRIORITY_BACKGROUND; the cast gives the lambda its Runnable type for the
     * constructor.
     */
    @Test
    public void defaultRunsAtBackgroundPriority() throws Exception {
        int[] prio = {0};
        Thread t = new Thread(new DispatchRunnable((Runnable) () -> prio[0] = Process.getThreadPriority(Process.myTid()), 99));
        t.start();
        t.join();
        assertEquals(10, prio[0]);
    }
}
