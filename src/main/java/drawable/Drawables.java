package drawable;

import android.graphics.drawable.Drawable;

public final class Drawables {

    /** Drawables tint themselves from API 21, so no wrapper is needed. */
    public static Drawable wrap(Drawable drawable) {
        // The caller gets the very same instance back, not a copy.
        return drawable;
    }
}
