package completion;

/** A job's result when its work threw. */
public class FailedResult {

    public final Throwable exception;
    public final boolean handled;

    /**
     * The arguments come as handled, then exception, the reverse of the field order.
     */
    public FailedResult(boolean handled, Throwable exception) {
        this.handled = handled;
        this.exception = exception;
    }
}
