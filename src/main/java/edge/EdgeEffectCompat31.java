/*
 * Static pass-throughs to EdgeEffect.getDistance and onPullDistance that return the platform's
 * float results unchanged.
 */
package edge;

import android.widget.EdgeEffect;

/** EdgeEffect's pull distance, API 31+. */
public final class EdgeEffectCompat31 {

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
