/*
 * Robolectric tests that click real rows, buttons and dialog entries in the app's screens and
 * check what follows: which activity starts and with which extras, what gets saved in Prefs or
 * Records, and which views become activated, focused or hidden. Each click goes through click(),
 * which runs main-looper work before the test checks anything. Records are seeded with rec(),
 * which puts an item at the front of its class's stored list. Started activities are read back
 * through opened(). Network-backed tests queue canned bodies on a MockWebServer in the order the
 * app requests them, then poll with idle() until background loading finishes.
 */
package app.listener;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.*;
import com.github.catvod.bean.Doh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.live.LiveManagerTest;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import config.SiteConfig;
import databinding.ControlBinding;
import alert.AppDialog;
import fragment.HomeFragment;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import net.HttpConfig;
import notice.Notice;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ButtonClickListenerTest {
    /**
     * Plain host activity for tests whose views are attached directly instead of through a
     * screen's own layout.
     */
    private final Activity act = setupActivity(Activity.class);
    private final LinearLayout list = new LinearLayout(act);

    /**
     * Clicks row i and then drains due main-looper tasks, so handlers the click posts have run
     * before the caller asserts.
     */
    private static void click(ViewGroup rows, int i) {
        rows.getChildAt(i).performClick();
        idle(0);
    }

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that fall due, then also
     * sleeps the same real time so worker threads can progress; ms 0 only drains what is already
     * due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * First child of the window's content frame, which is the root of the layout that the activity
     * or dialog set.
     */
    private static ViewGroup rows(Window w) {
        return (ViewGroup) ((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Walks down by child index, one level per entry, so child(v, 0, 0) is the first child of v's
     * first child.
     */
    private static View child(View v, int... path) {
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    /**
     * Newest first: the item goes to index 0 of the stored list, so recording "1", "2" and "3"
     * yields [3, 2, 1].
     */
    private static <T extends History> T rec(T item, String id) {
        item.siteKey = "s";
        item.vodId = item.vodName = id;
        List<History> all = Records.get(item.getClass());
        all.add(0, item);
        // The whole list is written back as JSON under the class's simple name, such as "History",
        // which is the key the screens read.
        Prefs.put(App.instance.gson.toJson(all), item.getClass().getSimpleName());
        return item;
    }

    private static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // The regex strips the package, so "x.y.VideoActivity" with extras key "s" and id "7"
        // gives "VideoActivity s/7"; missing extras print as "null/null".
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("key") + "/" + i.getStringExtra("id");
    }

    @Test
    public void fileRow() throws Exception {
        // Layout: d holds folder a, which contains file c, and file b; the assertions show the
        // folder is listed as row 0 and b as row 1.
        File dir = new File(act.getCacheDir(), "d"), file = new File(dir, "b");
        new File(dir, "a").mkdirs();
        new File(dir, "a/c").createNewFile();
        file.createNewFile();
        FileActivity a = setupActivity(FileActivity.class);
        a.loadDirectory(dir);
        // Clicking the folder row lists its contents in place, so the first row then reads "c".
        click(rows(a.getWindow()), 0);
        assertEquals("c", ((TextView) rows(a.getWindow()).getChildAt(0)).getText().toString());
        // The directory is reloaded to get back to the top level before the file row is picked.
        a.loadDirectory(dir);
        click(rows(a.getWindow()), 1);
        // Choosing a file returns its file Uri with result code -1, which is Activity.RESULT_OK,
        // and finishes the picker.
        assertEquals(Uri.fromFile(file), shadowOf(a).getResultIntent().getData());
        assertEquals(-1, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoScreen() throws Exception {
        try (MockWebServer server = LiveManagerTest.serve("{sites:[{key:'a',type:1,api:'$d'}],parses:[{name:'P'}]}", "{}", "{list:[{vod_id:'7',vod_name:'N'}]}")) {
            // Queued directly, not through serve(), so the "$$$" and "$" separators in the play
            // fields stay literal instead of becoming URLs.
            server.enqueue(new MockResponse.Builder().body("{list:[{vod_id:'7',vod_name:'N',vod_play_from:'A$$$B',vod_play_url:'1$u1#2$u2$$$3$u3'}]}").build());
            Config.find(server.url("/").toString(), 0);
            HomeActivity h = setupActivity(HomeActivity.class);
            // Polls for up to 500 rounds of 20 ms until the home screen has a loaded result.
            for (int i = 0; i < 500 && h.result == null; i++) idle(20);
            h.binding.searchView.performClick();
            SearchActivity s = Robolectric.buildActivity(SearchActivity.class, shadowOf(h).getNextStartedActivity()).setup().get();
            s.binding.keyword.setText("cat");
            // Enter is sent as a down and an up event so the keyword field submits the search
            // once.
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) s.binding.keyword.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_ENTER));
            CollectActivity r = Robolectric.buildActivity(CollectActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
            // The search must start exactly one results screen.
            assertNull(shadowOf(s).getNextStartedActivity());
            for (int i = 0; i < 500 && r.adapter.items.isEmpty(); i++) idle(20);
            // The first result row moves the results pager to page 1, and the card on that page
            // opens the video screen.
            child(rows(r.getWindow()), 0, 0).performClick();
            assertEquals(1, r.getPager().currentItem);
            child(r.getPager(), 0, 0, 0, 0).performClick();
            VideoActivity a = Robolectric.buildActivity(VideoActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 500 && a.vod == null; i++) idle(20);
            // vod_play_from "A$$$B" gives sources [A, B], and the first source's URL list
            // "1$u1#2$u2" gives episodes [1, 2].
            assertEquals("N [A, B] [1, 2]", a.name.getText() + " " + a.flagAdapter.getItems() + " " + a.episodeAdapter.getItems());
            // Switching to source B shows its single episode "3"; the test then sets position 9
            // and sends DPAD_RIGHT, and after the episode is picked the player expects URL u3 at
            // position 0.
            click(a.flagList, 1);
            a.player.position = 9;
            a.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
            click(a.episodeList, 0);
            idle(500);
            assertEquals("u3 0 true falsetrue", a.player.url + " " + a.player.position + " " + a.episodeList.getChildAt(0).isActivated() + " " + a.flagList.getChildAt(0).isActivated() + a.flagList.getChildAt(1).isActivated());
            // the marked source draws a colour, its neighbour none
            assertNull(a.flagList.getChildAt(0).getBackground().getCurrent());
            assertTrue(a.flagList.getChildAt(1).getBackground().getCurrent() instanceof android.graphics.drawable.ColorDrawable);
            ControlBinding c = (ControlBinding) a.binding.control;
            // Picking parse row 0 makes "P" the current parse, shows it in the control bar and
            // activates the row.
            click(c.parseList, 0);
            assertEquals("P P true", SiteConfig.instance.parse.name + " " + c.parseText.getText() + " " + c.parseList.getChildAt(0).isActivated());
            // Opening the video already recorded it in history.
            assertEquals("[N]", setupActivity(HistoryActivity.class).adapter.items.toString());
            // The keep button toggles: the first click stores the video in Keep and the second
            // removes it, so Keep ends as [].
            a.keep.performClick();
            assertEquals("[N]", setupActivity(KeepActivity.class).adapter.items.toString());
            a.keep.performClick();
            // The first two requests are skipped; the third is the search and the fourth is the
            // detail call for id 7.
            server.takeRequest();
            server.takeRequest();
            assertEquals("/d?wd=cat&quick=false", server.takeRequest().getTarget());
            assertEquals("[] /d?ac=detail&ids=7", Records.get(Keep.class) + " " + server.takeRequest().getTarget());
        }
    }

    @Test
    public void optionRow() {
        VideoActivity a = setupActivity(VideoActivity.class);
        // A VideoCallback with code 10 over a list of strings makes each row play its URL in the
        // same screen.
        new VideoCallback(a, List.of("u"), 10).attach(list);
        click(list, 0);
        assertEquals("u", a.player.url);
    }

    @Test
    public void videoRow() {
        VideoActivity a = setupActivity(VideoActivity.class);
        Vod v = App.instance.gson.fromJson("{vod_id:'7'}", Vod.class);
        v.setSite("s");
        // With code 11 the rows are Vod items, and clicking one opens a new video screen for that
        // site and id with autoSelect turned off.
        new VideoCallback(a, List.of(v), 11).attach(list);
        click(list, 0);
        assertFalse(a.autoSelect);
        assertEquals("VideoActivity s/7", opened(a));
    }

    @Test
    public void homeEntriesTheChosenOnes() {
        HomeActivity h = setupActivity(HomeActivity.class);
        ViewGroup entries = h.binding.bottomLayout;
        List<String> screens = new ArrayList<>();
        // Runs one step past the entry count, so the last step clicks the search view instead of a
        // bottom entry.
        for (int i = 0; i <= entries.getChildCount(); i++) {
            (i < entries.getChildCount() ? entries.getChildAt(i) : h.binding.searchView).performClick();
            screens.add(opened(h).split(" ")[0]);
        }
        assertEquals("[SearchActivity, LiveActivity, KeepActivity, HistoryActivity, SettingActivity, SearchActivity]", screens.toString());
        ViewGroup rows = setupActivity(SettingCustomActivity.class).buttonAdapter.list;
        // Row 3 of the custom settings toggles the home entries; once it is on, a new home screen
        // shows only the "History" entry, and a second click turns the row off.
        click(rows, 3);
        assertTrue(rows.getChildAt(3).isActivated());
        entries = setupActivity(HomeActivity.class).binding.bottomLayout;
        assertEquals("1 History", entries.getChildCount() + " " + ((TextView) entries.getChildAt(0)).getText());
        click(rows, 3);
        assertFalse(rows.getChildAt(3).isActivated());
    }

    @Test
    public void cacheFolder() {
        SettingCustomActivity a = setupActivity(SettingCustomActivity.class);
        // The cache-folder dialog's first row selects the app's cache directory; the choice closes
        // the dialog and is still shown by a freshly created settings screen.
        a.binding.cacheDirText.performClick();
        AppDialog d = (AppDialog) ShadowDialog.getLatestDialog();
        click(rows(d.getWindow()), 0);
        String path = a.getCacheDir().getAbsolutePath();
        assertEquals(path, a.binding.cacheDirText.getText().toString());
        assertFalse(d.isShowing());
        assertEquals(path, setupActivity(SettingCustomActivity.class).binding.cacheDirText.getText().toString());
    }

    @Test
    public void dohServer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The same canned DNS body is queued twice, followed by the config body, which gives
            // the three requests counted below.
            MockResponse dns = new MockResponse.Builder().body("\0\0\0\0\0\0\0\1\0\0\0\0\0\0\1\0\1\0\0\0\0\0\4\177\0\0\1").build();
            server.start();
            server.enqueue(dns);
            server.enqueue(dns);
            server.enqueue(new MockResponse.Builder().body("{sites:[]}").build());
            // The config host video.test has to be resolved through the DoH server chosen below
            // for this load to reach the mock server.
            Config.find("http://video.test:" + server.getPort() + "/c", 0);
            SettingActivity a = setupActivity(SettingActivity.class);
            a.binding.dohText.performClick();
            AppDialog d = (AppDialog) ShadowDialog.getLatestDialog();
            ViewGroup rows = rows(d.getWindow());
            // the listed servers are on the internet: row 1 lists one on loopback instead
            DohAdapter doh = (DohAdapter) ((ButtonClickListener) shadowOf(rows.getChildAt(1)).getOnClickListener()).target;
            ((List<Doh>) doh.getItems()).set(1, new Doh("Local", server.url("/q").toString()));
            doh.notifyChanged(1, 1);
            click(rows, 1);
            assertEquals("Local", a.binding.dohText.getText().toString());
            assertFalse(d.isShowing());
            // Waits up to 1000 rounds of 10 ms for the notice dialog shown during the reload to
            // close.
            for (int i = 0; i < 1000 && Notice.dialog != null; i++) idle(10);
            assertNull(Notice.dialog);
            assertEquals(3, server.getRequestCount());
            // Clearing the live DoH setting and re-running App.onCreate checks that the choice
            // "Local" is restored from saved settings.
            HttpConfig.instance.setDoh(null);
            App.instance.onCreate();
            assertEquals("Local", setupActivity(SettingActivity.class).binding.dohText.getText().toString());
        }
    }

    @Test
    public void historyCard() {
        org.robolectric.android.controller.ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity h = c.get();
        HomeFragment home = h.getHomeFragment();
        // With no records, the home page builds no history row.
        assertNull(home.history);
        // played after home opened: back on home, the row shows it
        rec(new History(), "1");
        // Going through pause, stop, restart and resume is what makes the home page pick up a
        // record added while it was open.
        c.pause().stop().restart().resume();
        ViewGroup row = home.history.historyAdapter.list;
        assertSame(row, home.binding.recycler.getChildAt(0));
        click(row, 0);
        assertEquals("VideoActivity s/1", opened(h));
        // In delete mode a click removes the record from both the row and storage, then leaves
        // delete mode; the recycler drops back to one child.
        home.history.historyAdapter.delete = true;
        click(row, 0);
        assertEquals(0, row.getChildCount() + Records.get(History.class).size());
        assertFalse(home.history.historyAdapter.delete);
        assertEquals(1, home.binding.recycler.getChildCount());
        rec(new History(), "2");
        // With home_history off, the next resume removes the history row entirely.
        Prefs.put(false, "home_history");
        c.pause().stop().restart().resume();
        assertNull(home.history);
    }

    @Test
    public void historyRow() {
        for (String id : new String[]{"1", "2", "3"}) rec(new History(), id);
        HistoryActivity a = setupActivity(HistoryActivity.class);
        ViewGroup rows = (ViewGroup) a.binding.recycler;
        View del = (View) a.binding.deleteButton;
        click(rows, 0);
        // Row 0 is the newest record, "3", because rec() prepends.
        assertEquals("VideoActivity s/3", opened(a));
        // In delete mode, clicking row 0 focuses it and makes the delete button unfocusable, and
        // after 300 ms the button becomes focusable again.
        del.performClick();
        rows.getChildAt(0).performClick();
        assertTrue(rows.getChildAt(0).isFocused());
        assertFalse(del.isFocusable());
        idle(300);
        assertTrue(del.isFocusable());
        assertEquals(2, rows.getChildCount());
        click(rows, 1);
        click(rows, 0);
        // Deleting the last record also ends delete mode.
        assertEquals(0, Records.get(History.class).size());
        assertFalse(a.adapter.delete);
    }

    @Test
    public void keptRow() {
        SiteConfig.instance.home = App.instance.gson.fromJson("{key:'h'}", Site.class);
        // The kept item opens under the home site's key "h", not the record's own site key.
        rec(new Keep("k"), "1").cid = 9;
        KeepActivity a = setupActivity(KeepActivity.class);
        click(a.adapter.list, 0);
        assertEquals("VideoActivity h/1", opened(a));
        ViewGroup bar = (ViewGroup) a.adapter.list.getParent();
        // Child 0 of the bar around the list toggles delete mode, so two clicks leave it off and a
        // third turns it on.
        click(bar, 0);
        click(bar, 0);
        assertFalse(a.adapter.delete);
        click(bar, 0);
        click(a.adapter.list, 0);
        assertEquals(0, a.adapter.list.getChildCount() + Records.get(Keep.class).size());
        assertFalse(a.adapter.delete);
    }

    @Test
    public void crashRestart() {
        DefaultErrorActivity a = setupActivity(DefaultErrorActivity.class);
        a.restart.performClick();
        // Restarting from the crash screen opens home with no key or id extras and finishes the
        // crash screen.
        assertEquals("HomeActivity null/null", opened(a));
        assertTrue(a.isFinishing());
    }
}
