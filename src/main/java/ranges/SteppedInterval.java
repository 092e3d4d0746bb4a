package ranges;

/** The ints from first towards last by step; last is the final value that the steps reach. */
public class SteppedInterval {

    public final int first;
    public final int last;
    public final int step;

    public SteppedInterval(int first, int last, int step) {
        // With a zero step the steps would never reach last.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        // Long so the difference cannot overflow; 0 to 10 by 3 ends at 9, 10 to 0 by -3 at 1.
        long span = (long) last - first;
        // Drops the remainder of the span that a whole step no longer covers.
        this.last = span == 0 || (span > 0) != (step > 0) ? last : (int) (last - span % step);
    }
}
