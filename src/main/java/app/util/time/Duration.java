/*
 * Decodes durations packed into a long, whose low bit picks nanoseconds or milliseconds and whose
 * remaining bits hold the amount, and converts them through TimeUnit to a requested scale.
 * INFINITE and NEG_INFINITE act as sentinels that map to Long.MAX_VALUE and Long.MIN_VALUE.
 */
package app.util.time;

import java.util.concurrent.TimeUnit;

import app.lang.NullChecks;

public abstract class Duration implements Comparable {
    public static final int ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static {
        ZERO = 0;
        INFINITE = Long.MAX_VALUE;
        NEG_INFINITE = -9223372036854775805L;
    }

    // The lowest bit of an encoded duration selects its unit: 0 for nanoseconds, 1 for milliseconds.
    public static final long convert(long duration, TimeScale unit) {
        NullChecks.requireNonNullParam(unit, "unit");
        boolean isInfinite = duration == INFINITE;
        long result;
        if (isInfinite) {
            result = Long.MAX_VALUE;
            return result;
        }
        if (duration == NEG_INFINITE) {
            result = Long.MIN_VALUE;
            return result;
        }
        // The arithmetic shift drops the unit bit and keeps the sign, so encoded 2001 gives 1000
        // milliseconds, which converts to 1000000000 nanoseconds.
        long amount = duration >> 1;
        int sourceWhole = (int)duration;
        int isMillis = sourceWhole & 1;
        boolean isExact = isMillis == 0;
        TimeScale sourceUnit = isExact ? TimeScale.NANOSECONDS : TimeScale.MILLISECONDS;
        NullChecks.requireNonNullParam(sourceUnit, "sourceUnit");
        TimeUnit targetUnit = unit.timeUnit;
        TimeUnit sourceTimeUnit = sourceUnit.timeUnit;
        // TimeUnit.convert truncates toward zero and saturates on overflow, so encoded 4000, that
        // is 2000 nanoseconds, becomes 0 milliseconds.
        result = targetUnit.convert(amount, sourceTimeUnit);
        return result;
    }

    // Finite millisecond-encoded values are decoded directly; everything else goes through convert.
    public static final long toMillis(long millis) {
        int isMillis = (int)millis & 1;
        if (isMillis == 1) {
            boolean isInfinite = millis == INFINITE;
            if (!isInfinite) {
                if (millis != NEG_INFINITE) {
                    return millis >> 1;
                }
            }
        }
        return convert(millis, TimeScale.MILLISECONDS);
    }
}
