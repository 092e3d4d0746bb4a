/*
 * get blocks on a one-shot latch until onResourceReady or onLoadFailed counts it down. It then
 * throws the stored failure wrapped in ExecutionException, or returns the resource.
 */
package request;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A request's target that get() waits on until the resource or the failure arrives. */
public class FutureTarget {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object resource;
    private Exception failure;

    public void onResourceReady(Object resource) {
        // The field is written before countDown, and the latch makes that write visible to the
        // thread returning from await.
        this.resource = resource;
        done.countDown();
    }

    public void onLoadFailed(Exception failure) {
        this.failure = failure;
        done.countDown();
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        // If both callbacks ran, the failure wins over the resource.
        if (failure != null) throw new ExecutionException(failure);
        return resource;
    }
}
