/*
 * Checks the user-agent dialog on the player settings screen, which listens for ServerEvent posts
 * on the default EventBus. One event is ignored and another is saved to the "ua" pref and closes
 * the dialog. Dismissing the dialog must also take it off the bus.
 */
package app.ui.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import event.ServerEvent;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class UaDialogTest {

    @Test
    public void serverEventFillsAndConfirms() {
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        // The fifth child of the settings root starts the player settings activity, which the next
        // line builds from the recorded intent before clicking its first row.
        s.binding.root.getChildAt(4).performClick();
        Robolectric.buildActivity(SettingPlayerActivity.class, shadowOf(s).getNextStartedActivity()).setup().get().rows.getChildAt(0).performClick();
        // An event whose first value is 2 leaves the pref at the "-" default passed to getString.
        EventBus.getDefault().post(new ServerEvent(2, "Agent/2"));
        assertEquals("-", Prefs.getString("ua", "-"));
        // An event whose first value is 3 stores its text as "ua" and dismisses the dialog.
        EventBus.getDefault().post(new ServerEvent(3, "Agent/1"));
        assertEquals("Agent/1", Prefs.getString("ua", "-"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dismissUnregisters() {
        Robolectric.setupActivity(SettingPlayerActivity.class).showUa();
        ShadowDialog.getLatestDialog().dismiss();
        // Idling the main looper lets work queued by the dismissal run before the bus is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No ServerEvent subscriber may remain once the dialog is gone.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(ServerEvent.class));
    }
}
