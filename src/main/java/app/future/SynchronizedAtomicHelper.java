/*
 * Puts the waiter, listener and value fields of a BaseFuture behind monitor locking on the future.
 * The three compare-and-set methods lock the future, compare the current field to the expected
 * value, write the update only on a match and report whether they did. putNext and putThread write
 * the volatile fields of the Waiter directly.
 */
package app.future;

// Safe as long as we synchronize on the outer Future instance.
public final class SynchronizedAtomicHelper extends com.bumptech.glide.AtomicHelper {
    @Override
    public final void putNext(Waiter waiter, Waiter newNext) {
        waiter.next = newNext;
    }

    @Override
    public final void putThread(Waiter waiter, Thread newThread) {
        waiter.thread = newThread;
    }

    @Override
    public final boolean casWaiters(BaseFuture future,
                       Waiter expect, Waiter update) {
        // Holding the future's monitor makes the check and the write one step for every caller
        // that locks the same future; the match is by reference identity, not equals.
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casListeners(BaseFuture future,
                         Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }
}
