/*
 * Robolectric tests that press keys on activities and custom views, advance the main looper's
 * clock, then read their fields: seek offsets and positions, a position tick, a title key
 * debounce, a popup dialog shown once and two network listener registrations. key sends only
 * ACTION_DOWN events, and idle runs what falls due within the span, so delayed work fires inside a
 * test.
 */
package ui.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import castaction.CastAction;
import player.PlayerController;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    private static void key(Activity a, int... codes) {
        for (int code : codes) a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private static void idle(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void castSeek() {
        CastActivity a = Robolectric.buildActivity(CastActivity.class, new Intent().putExtra("extra.castAction", new CastAction(null, null, null, null, 31))).create().get();
        // With no url set, the first press is expected only to build up a 10000 offset and leave
        // the position at 60000.
        a.player.position = 60000;
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        idle(500);
        assertEquals(60000, a.player.position);
        assertEquals(10000, a.seekTask.offset);
        a.player.url = "http://x";
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        idle(500);
        // The expected 80000 is 60000 plus two steps of 10000, counted as a single seek, with the
        // offset cleared.
        assertEquals(80000, a.player.position);
        assertEquals(0, a.seekTask.offset);
        assertEquals(1, a.seeks);
    }

    @Test
    public void videoSeek() {
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class).create().get();
        a.player.position = 5000;
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        idle(500);
        // One right press moves 5000 by 10000 to 15000 once 500 ms have passed.
        assertEquals(15000, a.player.position);
        key(a, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        idle(500);
        // 15000 minus two steps of 10000 would be -5000; the position is expected to stop at 0.
        assertEquals(0, a.player.position);
        assertEquals(0, a.seekTask.offset);
        assertEquals(3, a.seeks);
    }

    @Test
    public void seekTickAndTitleDebounce() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSeekView seek = new CustomSeekView(a, null);
        seek.player = new PlayerController();
        seek.player.position = 3000;
        CustomTitleView title = new CustomTitleView(a, null);
        FrameLayout root = new FrameLayout(a);
        root.addView(seek);
        root.addView(title);
        a.setContentView(root);
        idle(10);
        assertEquals(3000, seek.shownPosition);
        seek.player.position = 4000;
        // A later position change is expected to show within a second without any call on the
        // view.
        idle(1000);
        assertEquals(4000, seek.shownPosition);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        title.onKeyDown(key.getKeyCode(), key);
        assertTrue(title.pending);
        // A second press while pending is expected to be consumed, and 500 ms later the pending
        // flag is expected to clear.
        assertTrue(title.onKeyDown(key.getKeyCode(), key));
        idle(500);
        assertFalse(title.pending);
    }

    @Test
    public void popupOnce() {
        Robolectric.buildActivity(Activity.class).setup();
        PopupView view = new PopupView(App.context);
        FrameLayout parent = new FrameLayout(App.context);
        parent.addView(view);
        PopupHost host = new PopupHost(view);
        host.show();
        idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotSame(parent, view.getParent());
        assertNotNull(view.holder);
        int h = App.context.getResources().getDisplayMetrics().heightPixels;
        // The dialog window takes 80% of the screen height, cut to an int; a 1000 px screen gives
        // 800.
        assertEquals((int) (h * 0.8f), dialog.getWindow().getAttributes().height);
        // A second show must reuse the dialog rather than open a new one.
        host.show();
        idle(10);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void networkRegistrations() {
        AndroidTelephonyManagerBridge bridge = new AndroidTelephonyManagerBridge(App.context);
        new ActionRunnable(bridge, 5).run();
        TelephonyManager tm = (TelephonyManager) App.context.getSystemService(Context.TELEPHONY_SERVICE);
        // Action 5 is expected to register the bridge's listener with the telephony service.
        assertSame(bridge.listener, shadowOf(tm).getListener());
        ProxyChangeListener proxy = new ProxyChangeListener(App.context);
        new ActionRunnable(proxy, 6).run();
        // Action 6 is expected to register a receiver for proxy change broadcasts on the
        // application.
        assertTrue(shadowOf(App.instance).hasReceiverForIntent(new Intent(Proxy.PROXY_CHANGE_ACTION)));
    }
}
