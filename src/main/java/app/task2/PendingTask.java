package app.task2;

/**
 * A change to an animation that waits for its composition.
 */
public interface PendingTask {
    /**
     * Runs once, when the composition is set; it is then dropped from the queue.
     */
    void run();
}
