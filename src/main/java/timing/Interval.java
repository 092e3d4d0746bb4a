package timing;

/** A time span in milliseconds. */
public class Interval {
    public final long ms;

    /**
     * ms is stored as given; zero or negative spans pass unchecked.
     */
    public Interval(long ms) {
        this.ms = ms;
    }
}
