/*
 * Shows a BaseDialogFragment subclass in a fresh activity and checks the dialog it creates: its
 * type, its soft-input mode, its bottom gravity and its navigation-bar contrast. It also checks
 * the order of the teardown hooks that run after dismissal. The subclass records each hook in
 * steps.
 */
package app.ui.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sheet.SheetDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {

    private String steps = "";
    /**
     * The subclass supplies a bare TextView as its view and appends a word to steps in each
     * teardown hook.
     */
    private final BaseDialogFragment sheet = new BaseDialogFragment() {
        public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) { return () -> new TextView(inflater.getContext()); }
        public void onViewDestroy() { steps += "view "; }
        public void onPreDestroy() { steps += "pre"; }
    };

    /**
     * Idling runs the fragment transaction, so the dialog exists when its window is read.
     */
    private Window show() {
        sheet.show(Robolectric.setupActivity(Activity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.activeDialog.getWindow();
    }

    @Test
    public void create() {
        // 16 is SOFT_INPUT_ADJUST_RESIZE.
        assertEquals(16, show().getAttributes().softInputMode);
        assertTrue(sheet.activeDialog instanceof SheetDialog);
    }

    @Test
    public void showAtBottom() {
        assertEquals(Gravity.BOTTOM, show().getAttributes().gravity);
    }

    @Test
    public void start() {
        assertFalse(show().isNavigationBarContrastEnforced());
    }

    @Test
    public void destroy() {
        show();
        sheet.activeDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The view hook runs before the pre-destroy hook.
        assertEquals("view pre", steps);
    }
}
