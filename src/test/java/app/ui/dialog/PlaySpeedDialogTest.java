package app.ui.dialog;

import static org.junit.Assert.*;
import android.view.KeyEvent;
import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import org.eclipse.jetty.client.oOo0oOo0Oo0oO0Oo_2;
import org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2;
import org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2;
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
        assertEquals(1.25f, Prefs.getFloat("speed", 0), 0);
    }

    @Test
    public void forwardsToSavedListener() {
        List<String> calls = new ArrayList<>();
        oOoOoOo0oO0oO0o0_2 saved = (oOoOoOo0oO0oO0o0_2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{oOoOoOo0oO0oO0o0_2.class}, (p, m, a) -> calls.add(m.getName()));
        oOoOo0O0Oo0O0o0o_2 exchange = new oOoOo0O0Oo0O0o0o_2();
        exchange.setEventListener(saved);
        PlaySpeedDialog wrap = new PlaySpeedDialog(new oOo0oOo0Oo0oO0Oo_2(null), exchange);
        exchange.setEventListener(wrap);
        wrap.OoOoO0O0o0oOoO0O(new Throwable());
        assertTrue(saved == exchange.getEventListener());
        assertEquals(List.of("OoOoO0O0o0oOoO0O"), calls);
    }
}
