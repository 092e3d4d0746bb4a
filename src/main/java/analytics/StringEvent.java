package analytics;

import app.analytics.EventTime;

/** An analytics event carrying a name, such as a released decoder's (kind 1 video, 3 audio). */
public final class StringEvent {
    public final EventTime time;
    public final String value;
    public final int kind;

    /**
     * All three fields are fixed at construction; nothing here checks kind.
     */
    public StringEvent(EventTime time, String value, int kind) {
        this.time = time;
        this.value = value;
        this.kind = kind;
    }
}
