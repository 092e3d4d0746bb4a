package event;

import app.analytics.EventTime;

/** An analytics event carrying an error (kind 3: a video codec error). */
public final class ExceptionEvent {
    public final EventTime time;
    public final Exception error;
    public final int kind;

    public ExceptionEvent(EventTime time, Exception error, int kind) {
        this.time = time;
        this.error = error;
        this.kind = kind;
    }
}
