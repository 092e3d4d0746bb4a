package app.task2;

/**
 * What a background task gives: its value, or the exception it failed with.
 */
public final class TaskResult {
    /**
     * Exactly one constructor runs: a null exception means success, though the value itself may be
     * null.
     */
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
