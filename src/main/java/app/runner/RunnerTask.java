package app.runner;

/** A queued task. */
public interface RunnerTask {

    /**
     * Runs the queued work; takes nothing and returns nothing.
     */
    void run();
}
