/*
 * Checks that the menu key closes a DialogHolder's dialog only when its options are enabled and
 * the fullscreen_menu_key preference is 1. Each of the first two presses meets only one of these
 * conditions.
 */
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
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU);
        // The first pass has options enabled but the preference not yet set, and the second has
        // the preference set but options disabled. Neither press closes the dialog.
        for (boolean enabled : new boolean[]{true, false}) {
            holder.options.enabled = enabled;
            holder.dialog.dispatchKeyEvent(menu);
            Prefs.put(1, "fullscreen_menu_key");
        }
        assertTrue(holder.dialog.isShowing());
        holder.options.enabled = true;
        holder.dialog.dispatchKeyEvent(menu);
        assertFalse(holder.dialog.isShowing());
    }
}
