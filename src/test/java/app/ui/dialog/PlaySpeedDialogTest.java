/*
 * Checks two roles of PlaySpeedDialog. On the player settings screen, one right key press in the
 * speed dialog stores 1.25 under the "speed" pref. As a Jetty exchange event listener, it puts the
 * exchange's earlier listener back and passes a connection failure on to it.
 */
package app.ui.dialog;

import static org.junit.Assert.*;
import android.view.KeyEvent;
import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import org.eclipse.jetty.client.AbstractHttpConnection;
import org.eclipse.jetty.client.HttpExchange;
import org.eclipse.jetty.client.HttpEventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PlaySpeedDialogTest {

    @Test
    public void chosenSpeedGoesToCallback() {
        Robolectric.setupActivity(SettingPlayerActivity.class).showSpeed();
        // the slider takes the focus as the dialog shows
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // The pref is read straight after the key event, so the dialog must write it as the key is
        // handled, with no later looper pass.
        assertEquals(1.25f, Prefs.getFloat("speed", 0), 0);
    }

    @Test
    public void forwardsToSavedListener() {
        List<String> calls = new ArrayList<>();
        // The proxy stands in for the earlier listener and records the name of each interface
        // method called on it, so the test can check which events get through.
        HttpEventListener saved = (HttpEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{HttpEventListener.class}, (p, m, a) -> calls.add(m.getName()));
        HttpExchange exchange = new HttpExchange();
        exchange.setEventListener(saved);
        // The wrapper is built while the proxy is still the exchange's listener, which is the
        // listener the test expects it to hand back later.
        PlaySpeedDialog wrap = new PlaySpeedDialog(new AbstractHttpConnection(null), exchange);
        exchange.setEventListener(wrap);
        wrap.onConnectionFailed(new Throwable());
        // Identity comparison: the very proxy object must be back on the exchange after the
        // failure, not just an equal one.
        assertTrue(saved == exchange.getEventListener());
        assertEquals(List.of("onConnectionFailed"), calls);
    }
}
