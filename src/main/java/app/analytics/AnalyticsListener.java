package app.analytics;

/** Gets each analytics event with its id. */
public interface AnalyticsListener {
    /**
     * id tells which event this is and so what event holds; 1024 carries an Exception.
     */
    void onEvent(EventTime time, int id, Object event);
}
