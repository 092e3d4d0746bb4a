/*
 * Drives LiveActivity against a MockWebServer that serves a live config of two lists and a delayed
 * XMLTV guide. Before each test, the settings screen stores the server URL as the live config and
 * the live screen is opened. Tests act through key presses, clicks and the pass dialog, then read
 * rows, the player's url and selection state. idle and until are the two ways to wait for
 * background work.
 */
package com.fongmi.android.tv.ui.activity;

import static android.os.Looper.getMainLooper;
import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import com.fongmi.android.tv.bean.Config;
import com.qianxds.android.tx.R;
import java.util.concurrent.TimeUnit;
import app.error.LiveHolder;
import app.live.LiveManagerTest;
import app.ui.dialog.DialogClickListenerTest;
import mockwebserver3.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    // a stored live config of two lives: a txt list with groups behind passes, and an m3u list
    static final String A = "News,#genre#\nC1,rtmp://a/1\nC2,rtmp://a/2\nMovies,#genre#\nM1,rtmp://a/3\nSecret_12,#genre#\nS1,rtmp://a/4\nOther_9,#genre#\nO1,x\nMore_12,#genre#\nP1,x";
    // B's XMLTV guide, answered a second after its list: T1's past programme and a future one
    static final String G = "<tv><channel id='c'><display-name>T1</display-name></channel><programme channel='c' start='20010615120000 +0000' stop='20010616120000 +0000'><title>Old</title></programme>"
            + "<programme channel='c' start='20990615120000 +0000' stop='20990615130000 +0000'><title>New</title></programme></tv>";
    MockWebServer server;
    LiveActivity a;

    @Before
    public void open() throws Exception {
        // serve is given the config JSON and then the two lists' bodies, the second being an M3U
        // list with one catchup channel in group Sport.
        server = LiveManagerTest.serve("{\"lives\":[{\"name\":\"A\",\"url\":\"$a\"},{\"name\":\"B\",\"url\":\"$b\"}]}", A,
                "#EXTM3U x-tvg-url=\"$g\"\n#EXTINF:-1 group-title=\"Sport\" catchup=\"default\" catchup-source=\"rtmp://c?${(b)yyyyMMdd}-${(e)yyyyMMdd}\",T1\nrtmp://b/1");
        server.enqueue(new MockResponse.Builder().body(G).bodyDelay(1, TimeUnit.SECONDS).build());
        // set on the settings screen after home started: the live screen shows it without a new start
        Robolectric.setupActivity(HomeActivity.class);
        // Home is started first, so the config is set while home is already running, as the
        // comment above describes.
        DialogClickListenerTest.confirm(Robolectric.setupActivity(SettingActivity.class).liveText, server.url("/").toString());
        LiveManagerTest.finish(LiveHolder.live);
        a = Robolectric.setupActivity(LiveActivity.class);
        idle();
    }

    @After
    public void close() {
        server.close();
    }

    void idle() throws Exception {
        // The empty task's get() returns only after the executor runs it; the looper pass then
        // delivers what finished tasks posted.
        a.executor.submit(() -> {}).get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Joins the texts of a list's children with spaces. Every child must be a TextView, or the
     * cast throws.
     */
    static String rows(Object list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) s.append(((TextView) ((ViewGroup) list).getChildAt(i)).getText()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void groupsAndChannelClick() throws Exception {
        // Groups whose names end in "_12" or "_9" are not shown, and the first group's channels
        // are listed.
        assertEquals("News Movies|C1 C2", rows(a.binding.groupList) + "|" + rows(a.channelList));
        ((ViewGroup) a.binding.groupList).getChildAt(1).performClick();
        a.channelList.getChildAt(0).performClick();
        idle();
        // Choosing the second group relists its channels, and clicking M1 plays its url.
        assertEquals("M1 rtmp://a/3", rows(a.channelList) + " " + a.player.url);
    }

    @Test
    public void typedNumber() throws Exception {
        View message = a.findViewById(R.id.message);
        for (int digit : new int[]{4, 2}) {
            // Each digit shows the number message, and two seconds of looper time lets it be acted
            // on before the next digit.
            a.onKeyDown(KEYCODE_0 + digit, null);
            assertEquals(View.VISIBLE, message.getVisibility());
            shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            idle();
        }
        assertEquals(View.GONE, message.getVisibility());
        // Once the digits are taken the message is hidden and channel C2 plays, its row selected
        // in the first group.
        assertEquals("C1 C2 rtmp://a/2", rows(a.channelList) + " " + a.player.url);
        assertTrue(a.channelList.getChildAt(1).isSelected());
        a.channelList.getChildAt(0).performClick();
        assertTrue(a.channelList.getChildAt(0).isSelected() && !a.channelList.getChildAt(1).isSelected());
        // After the click, selection moves to row 0 alone, and position reads {0, 1}.
        assertArrayEquals(new int[]{0, 1}, a.position);
        // An eleven-digit number matches no channel, so after the wait position[0] is -1.
        for (int i = 0; i < 11; i++) a.onKeyDown(KEYCODE_2, null);
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(-1, a.position[0]);
    }

    @Test
    public void passUnlocks() throws Exception {
        // Blank input, a wrong pass and a pass with spaces each close the dialog; only the last,
        // trimmed to 12, unlocks anything.
        for (String typed : new String[]{"  ", "1", " 12 "}) {
            a.onKeyDown(KEYCODE_STAR, null);
            Dialog d = ShadowDialog.getLatestDialog();
            // The dialog width is 250 dp turned into pixels for this screen's density.
            assertEquals(Math.round(250 * a.getResources().getDisplayMetrics().density), d.getWindow().getAttributes().width);
            EditText pass = d.findViewById(R.id.pass);
            pass.setText(typed);
            pass.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertFalse(d.isShowing());
        }
        // Pass 12 opens both "_12" groups, shown without their suffix, and jumps to the first one
        // with channel S1.
        assertEquals("News Movies Secret More|S1", rows(a.binding.groupList) + "|" + rows(a.channelList));
        assertTrue(((ViewGroup) a.binding.groupList).getChildAt(2).isSelected());
        // The group behind pass 9 stays hidden.
        assertEquals("Other", a.hiddenGroups.get(0).name);
    }

    void until(java.util.function.BooleanSupplier done) throws Exception {
        // Polls up to 300 times, 9 ms apart, idling the main looper each round. On timeout it
        // returns quietly, so the next assertion reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(9);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void liveChoiceAndGuide() throws Exception {
        a.onKeyDown(KEYCODE_MENU, null);
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup lives = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("A B", rows(lives));
        lives.getChildAt(1).performClick();
        idle();
        assertFalse(d.isShowing());
        // Choosing B makes it the home live; its one group, Sport, and channel T1 are listed, and
        // T1 keeps catchup type "default".
        assertEquals("B Sport T1 default", Config.live().getHome() + " " + rows(a.binding.groupList) + " " + rows(a.channelList) + " " + a.currentGroup.channels.get(0).catchup.type);
        // played at once; the guide, read later, shows its programmes
        a.channelList.getChildAt(0).performClick();
        idle();
        ViewGroup epg = a.findViewById(R.id.epg_list);
        // The guide has not arrived yet, so the programme list is still empty while the live url
        // plays.
        assertEquals("rtmp://b/1 0", a.player.url + " " + epg.getChildCount());
        until(() -> epg.getChildCount() > 0);
        // Each programme row shows a start time and title, past programme first.
        assertTrue(rows(epg).matches("\\d\\d:\\d\\d Old \\d\\d:\\d\\d New"));
        epg.getChildAt(1).performClick();
        idle();
        // Clicking the future programme keeps the live url.
        assertEquals("rtmp://b/1", a.player.url);
        epg.getChildAt(0).performClick();
        idle();
        // Clicking the past programme fills the catchup source: ${(b)yyyyMMdd} becomes its start
        // date, 20010615, and ${(e)yyyyMMdd} its stop date, 20010616.
        assertEquals("rtmp://c?20010615-20010616", a.player.url);
    }

    @Test
    public void listConfigGuide() throws Exception {
        // B's list set as the live config itself: its guide is read after home's callback
        DialogClickListenerTest.confirm(Robolectric.setupActivity(SettingActivity.class).liveText, server.url("/").toString());
        // Waits until the stored live has loaded groups before opening a fresh live screen.
        until(() -> !LiveHolder.live.getLive().groups.isEmpty());
        LiveActivity b = Robolectric.setupActivity(LiveActivity.class);
        b.channelList.getChildAt(0).performClick();
        ViewGroup epg = b.findViewById(R.id.epg_list);
        until(() -> epg.getChildCount() > 0);
        // The guide's last row, the future programme, shows up once the guide is read.
        assertTrue(rows(epg).endsWith("New"));
    }
}
