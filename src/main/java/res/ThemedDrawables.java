/*
 * Loads a drawable resource by id and resolves its theme attributes against the given theme.
 */
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ThemedDrawables {

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
