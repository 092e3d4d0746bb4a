/*
 * Maps each of two scales, nanoseconds and milliseconds, to its matching TimeUnit.
 */
package app.util.time;

import java.util.concurrent.TimeUnit;

public enum TimeScale {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS);

    public final TimeUnit timeUnit;

    TimeScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
