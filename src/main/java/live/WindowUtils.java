package live;

import android.view.Window;

public final class WindowUtils {

    /** Lets the sheet reach under the navigation bar without the system's contrast scrim. */
    public static void setupWindow(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
