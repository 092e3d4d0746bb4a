package OoOo0o0OoOo0oO0O;

/**
 * Holds the task it is made with.
 */
public class TaskHolder {
    public final Task task;

    public TaskHolder(Task task) {
        this.task = task;
    }
}
