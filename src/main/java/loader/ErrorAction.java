package loader;

/** What a loader does after a load error: retry or not. */
public final class ErrorAction {
    public final boolean retry;

    public ErrorAction(boolean retry) {
        this.retry = retry;
    }
}
