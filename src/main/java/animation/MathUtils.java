package animation;

public final class MathUtils {

    /** The value the fraction t of the way from a to b. */
    public static float lerp(float a, float b, float t) {
        // lerp(10, 20, 0.25) is 12.5; t outside 0 to 1 extrapolates.
        return a + t * (b - a);
    }
}
