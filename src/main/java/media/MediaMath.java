/*
 * Clamps value into min..max; for example, constrain(12, 0, 10) gives 10 and constrain(-3, 0, 10)
 * gives 0.
 */
package media;

public final class MediaMath {

    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
