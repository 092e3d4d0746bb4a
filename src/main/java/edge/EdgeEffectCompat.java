/*
 * A pull helper for EdgeEffect that calls the older onPull method, which returns nothing.
 */
package edge;

import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    /** Before API 31: a plain pull. */
    public static void onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
