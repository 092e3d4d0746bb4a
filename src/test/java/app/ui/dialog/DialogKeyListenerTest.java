package app.ui.dialog;

import static org.junit.Assert.*;
import android.app.Activity;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class DialogKeyListenerTest {

    @Test
    public void menuKeyInFullscreen() {
        DialogHolder holder = new DialogHolder(Robolectric.setupActivity(Activity.class));
        holder.dialog.show();
        Prefs.put(1, "fullscreen_menu_key");
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU);
        holder.dialog.dispatchKeyEvent(menu);
        assertTrue(holder.dialog.isShowing());
        holder.options.enabled = true;
        holder.dialog.dispatchKeyEvent(menu);
        assertFalse(holder.dialog.isShowing());
    }
}
