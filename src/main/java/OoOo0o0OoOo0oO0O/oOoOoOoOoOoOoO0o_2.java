package OoOo0o0OoOo0oO0O;

/**
 * Holds the task it is made with.
 */
public class oOoOoOoOoOoOoO0o_2 {
    public final oOoO0o0oOo0oO0Oo task;

    public oOoOoOoOoOoOoO0o_2(oOoO0o0oOo0oO0Oo task) {
        this.task = task;
    }
}
