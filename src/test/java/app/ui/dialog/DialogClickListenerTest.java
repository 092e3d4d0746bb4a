/*
 * Drives the config dialogs on the settings screen through their views. A row click opens a
 * dialog, text goes into the dialog's url field, and a button click must close it. Each test
 * checks what the row then shows and what is stored. The instance initializer opens the url dialog
 * before each test, and cancel relies on it. The other tests open their own dialogs through
 * confirm.
 */
package app.ui.dialog;

import static org.junit.Assert.*;
import android.widget.TextView;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.qianxds.android.tx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {

    private final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
    /**
     * The row text is captured before any dialog changes it, so cancel can compare against it.
     */
    private final String url = activity.urlText.getText().toString();
    { activity.urlText.performClick(); }

    /** Types url in the config dialog that row opens on the settings screen, and confirms it. */
    public static void confirm(TextView row, String url) {
        row.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.url)).setText(url);
        // The positive button must close the dialog, or click fails.
        click(R.id.positive);
    }

    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmTypedLiveUrl() {
        // The typed value has surrounding spaces and full-width letters.
        confirm(activity.liveText, " ｈｔｔｐ://127.0.0.1/b ");
        assertEquals("http://127.0.0.1/b", activity.liveText.getText().toString());
        assertEquals("http://127.0.0.1/b", Config.live().getUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editAndRemoveConfigInUse() {
        confirm(activity.urlText, "http://a/0");
        confirm(activity.urlText, "http://a/1");
        // A long click opens the edit dialog, filled with the config in use.
        activity.urlText.performLongClick();
        android.widget.EditText box = ShadowDialog.getLatestDialog().findViewById(R.id.url);
        assertEquals("http://a/1", box.getText().toString());
        box.setText("http://a/2/a/long/config/path.json");
        // out of touch mode, DPAD DOWN from the name box, the caret at the URL's end
        box.setSelection(box.length());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Idling lays the dialog out, and the URL box is 400 pixels wide.
        assertEquals(400, box.getWidth());
        android.view.View name = ShadowDialog.getLatestDialog().findViewById(R.id.name);
        name.requestFocusFromTouch();
        // From the name field, moving down lands on the URL box.
        assertSame(box, name.focusSearch(android.view.View.FOCUS_DOWN));
        click(R.id.positive);
        // Confirming the edited entry removes the old a/1 config from the stored list.
        assertFalse(prefs.Prefs.getString("configs", "").contains("a/1"));
        // the other stored config is in use now
        confirm(activity.urlText, "");
        // Confirming an empty URL leaves the row showing the remaining config, a/0.
        assertEquals("http://a/0", activity.urlText.getText().toString());
    }

    @Test
    public void cancel() {
        // Closes the dialog the initializer opened.
        click(R.id.negative);
        // Cancelling leaves the row text unchanged.
        assertEquals(url, activity.urlText.getText().toString());
        // the focused row draws its focus
        activity.urlText.requestFocus();
        assertNotNull(activity.urlText.getBackground().getCurrent());
    }
}
