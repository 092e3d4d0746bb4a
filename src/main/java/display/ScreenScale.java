package display;

import android.content.res.Resources;

public final class ScreenScale {

    /** The display's density: pixels per dp. */
    public static float getDefaultScale() {
        // Read from the system resources, so every context of the app gets the same value.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
