/*
 * Wraps applyTransactionOnDraw so the transaction is applied along with the surface's next frame
 * draw.
 */
package app.compat;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceCompat {

    public static void applyOnDraw(AttachedSurfaceControl surface, SurfaceControl.Transaction t) {
        surface.applyTransactionOnDraw(t);
    }
}
