/*
 * Resamples a gradient: interpolate asks colorAt for each position and pairs the positions with
 * those colours.
 */
package stops;

import android.animation.ArgbEvaluator;

/** A gradient: colours at stop positions in 0..1, in ascending order. */
public class ColorStops {

    public final float[] values;
    public final int[] colors;

    public ColorStops(float[] values, int[] colors) {
        this.values = values;
        this.colors = colors;
    }

    /** The same gradient with its stops at the given positions. */
    public ColorStops interpolate(float[] positions) {
        int[] out = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            out[i] = colorAt(positions[i]);
        }
        return new ColorStops(positions, out);
    }

    private int colorAt(float position) {
        for (int i = 1; i < values.length; i++) {
            if (position <= values[i]) {
                // At or below the lower stop, its colour is used, which avoids dividing by zero
                // when two stops coincide.
                if (position <= values[i - 1]) {
                    return colors[i - 1];
                }
                // Stops 0.2 and 0.6 with position 0.5 give (0.5-0.2)/0.4 = 0.75 of the way.
                float fraction = (position - values[i - 1]) / (values[i] - values[i - 1]);
                return (Integer) new ArgbEvaluator().evaluate(fraction, colors[i - 1], colors[i]);
            }
        }
        // Past the last stop, or with a single stop, the last colour applies.
        return colors[colors.length - 1];
    }
}
