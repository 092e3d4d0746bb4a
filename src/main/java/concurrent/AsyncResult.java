package concurrent;

import java.util.concurrent.CompletableFuture;

/** A result that is set later, by complete or completeExceptionally. */
public class AsyncResult<V> extends CompletableFuture<V> {
}
