package concurrent;

import com.google.android.material.timepicker.DispatchRunnable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/** A result that completes once its counted parts have all finished; one part too many fails it. */
public class CountdownTask {

    public final Object lock = new Object();
    public final CompletableFuture<Void> result = new CompletableFuture<>();
    public boolean cancelled;
    public long remaining;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    /** Counts down when the part finishes. */
    public void add(CompletionStage<?> part) {
        // thenRun fires only on normal completion; a part that fails or never finishes runs
        // nothing.
        part.thenRun(new DispatchRunnable(this, 13));
    }

    public void complete() {
        // Whichever of complete and fail reaches the result first decides it; later calls are
        // ignored.
        result.complete(null);
    }

    public void fail(Exception e) {
        result.completeExceptionally(e);
    }
}
