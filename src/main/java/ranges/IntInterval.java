/*
 * An int SteppedInterval; EMPTY runs from 1 down to 0 with step 1, so it holds no values.
 */
package ranges;

public class IntInterval extends SteppedInterval {

    public static final IntInterval EMPTY = new IntInterval(1, 0, 1);

    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}
