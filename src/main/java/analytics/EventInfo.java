package analytics;

/** When an analytics event happened, in elapsed-realtime ms. */
public class EventInfo {

    public final long realtimeMs;

    public EventInfo(long realtimeMs) {
        // EventDispatcher fills this from SystemClock.elapsedRealtime, which keeps counting
        // through deep sleep.
        this.realtimeMs = realtimeMs;
    }
}
