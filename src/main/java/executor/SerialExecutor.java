/*
 * Runs tasks one at a time on a backing executor. execute queues a wrapped task and starts it only
 * when none is active, and scheduleNext hands the next queued task over.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.task.TaskRunnable;

/** Runs its tasks one after another on executor; kind 10 or 15 says how each task is wrapped. */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private final int kind;
    private Runnable active;

    public SerialExecutor(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(kind == 10 ? new TaskRunnable(this, task, 10) : new TaskRunnable(task, this, 15));
        // Only a task submitted while idle starts here. Later tasks wait in the queue until
        // scheduleNext is called again.
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        // When the queue is empty this sets active back to null, so the next execute starts work
        // at once.
        if ((active = tasks.poll()) != null) executor.execute(active);
    }
}
