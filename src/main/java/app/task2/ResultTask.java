package app.task2;

import util.CommonUtils;

import java.util.concurrent.Callable;

/**
 * Runs a callable in the background; its CallbackFutureTask hands the result back here.
 */
public class ResultTask {
    /**
     * Volatile because the background task writes it while other threads read it.
     */
    public volatile TaskResult result;

    public ResultTask(Callable callable) {
        CallbackFutureTask task = new CallbackFutureTask(callable);
        // Set before execute, so the task's callback always has a receiver.
        task.listener = this;
        CommonUtils.backgroundExecutor().execute(task);
    }

    public void setResult(TaskResult result) {
        this.result = result;
    }
}
