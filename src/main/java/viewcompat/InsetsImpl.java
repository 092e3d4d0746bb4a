package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import keyboard.SoftKeyboardController;

/**
 * The system bars of a window: through its insets controller (API 30+), or else through the
 * decor view's UI flags. The keyboard controller is for the IME, which these calls leave alone.
 */
public class InsetsImpl {

    public Window window;
    private final WindowInsetsController controller;

    /**
     * Used from API 30 on; window stays null, and setUiFlags is never reached.
     */
    public InsetsImpl(WindowInsetsController controller, SoftKeyboardController keyboard) {
        this.controller = controller;
    }

    public InsetsImpl(Window window, SoftKeyboardController keyboard) {
        this.window = window;
        // A null controller sends every method down the decor view flags path.
        this.controller = null;
    }

    /** Hidden bars come back for a moment on a swipe. */
    public void setFlags() {
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Sets sticky immersive and clears plain immersive, so the two are never on together.
            setUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /** Hides the status and navigation bars. */
    public void onRelease() {
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
        } else {
            setUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, 0);
        }
    }

    private void setUiFlags(int set, int clear) {
        View decor = window.getDecorView();
        // Bits are cleared before they are set, so a bit named in both ends up set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~clear | set);
    }
}
