package app.ui.dialog;

import static org.junit.Assert.*;
import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import com.google.android.material.slider.Slider;
import com.qianxds.android.tx.R;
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
        Slider slider = ShadowDialog.getLatestDialog().findViewById(R.id.slider);
        slider.setValue(1.5f);
        assertEquals(1.5f, Prefs.getFloat("speed", 0), 0);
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
