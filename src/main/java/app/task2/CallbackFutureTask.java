/*
 * Wraps a callable in a FutureTask that, on normal completion, passes its value or its failure to
 * a listener as a TaskResult.
 */
package app.task2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {

    public ResultTask listener;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            if (isCancelled()) {
                return;
            }
            try {
                listener.setResult((TaskResult) get());
            } catch (InterruptedException | ExecutionException e) {
                listener.setResult(new TaskResult(e));
            }
        } finally {
            // Cleared on every exit, cancellation included, so the finished task no longer holds
            // the listener.
            listener = null;
        }
    }
}
