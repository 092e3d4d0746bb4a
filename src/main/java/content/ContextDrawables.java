package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextDrawables {

    /** Loads the drawable under the context's own theme. */
    public static Drawable getDrawableCompat(Context context, int id) {
        // Theme attributes in the drawable resolve against this theme; an unknown id throws
        // Resources.NotFoundException.
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
