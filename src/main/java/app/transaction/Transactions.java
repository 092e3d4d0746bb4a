/*
 * Creates a new, empty SurfaceControl.Transaction for batching surface changes.
 */
package app.transaction;

import android.view.SurfaceControl;

public final class Transactions {

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
