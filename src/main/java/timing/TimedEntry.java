/*
 * A mutable holder of one timestamp in microseconds.
 */
package timing;

public class TimedEntry {
    public long timeUs;
}
