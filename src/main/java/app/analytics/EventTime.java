package app.analytics;

import app.media.PeriodId;

/** The period an analytics event belongs to. */
public final class EventTime {
    public final PeriodId periodId;

    public EventTime(PeriodId periodId) {
        // Holds the id as given; it is never copied or changed here.
        this.periodId = periodId;
    }
}
