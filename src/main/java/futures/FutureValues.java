/*
 * Waits for a future's result and does not give up when the thread is interrupted.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {

    /** future.get(), waiting on through interrupts; the interrupt is restored afterwards. */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The wait goes on. The flag only records the interrupt, so the finally sets
                    // the thread's interrupt status again whether get returns or throws
                    // ExecutionException.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
