/*
 * Loads a drawable by resource id through Context.getDrawable, styled by the context's theme.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {

    public static Drawable loadDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
