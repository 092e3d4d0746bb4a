package OoOo0o0OoOo0oO0O;

/**
 * Holds the task it is made with.
 */
public class TaskHolder {
    /**
     * Set once at construction; the holder never replaces its task.
     */
    public final HeldTask task;

    public TaskHolder(HeldTask task) {
        this.task = task;
    }
}
