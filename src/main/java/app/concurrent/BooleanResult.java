/*
 * Holds a boolean outcome with an optional runtime exception, plus two shared instances built at
 * class load unless ResultConfig.SKIP_SHARED_RESULTS leaves them null.
 */
package app.concurrent;

public final class BooleanResult {
    public static BooleanResult TRUE;
    public static BooleanResult FALSE;
    public final boolean value;
    public final RuntimeException exception;

    static {
        // When the flag is set, TRUE and FALSE stay null, so code reading them must build its own
        // instances.
        if (ResultConfig.SKIP_SHARED_RESULTS) {
            TRUE = null;
            FALSE = null;
        } else {
            FALSE = new BooleanResult(false, null);
            TRUE = new BooleanResult(true, null);
        }
    }

    public BooleanResult(boolean value, RuntimeException exception) {
        this.value = value;
        this.exception = exception;
    }
}
