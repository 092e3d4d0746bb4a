package loader;

/** The loader's error answers. */
public final class TaskRunner {
    /**
     * The one shared answer built with false; every caller gets this same instance.
     */
    public static final ErrorAction DONT_RETRY = new ErrorAction(false);
}
