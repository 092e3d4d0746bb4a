package cues;

import java.util.List;

/** Cues with the time they start and how long they show. */
public final class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // Computed once. For example, a start of 2,000,000 and a duration of 500,000 end at
        // 2,500,000 µs.
        this.endTimeUs = startTimeUs + durationUs;
    }
}
