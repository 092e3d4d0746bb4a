/*
 * Forwards a tint list and a tint mode to the drawable's own setters.
 */
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        // A null tint list clears the drawable's tint.
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
