/*
 * A one-shot future. set() stores the value once. get() pushes a Waiter onto a lock-free stack and
 * parks until set() swaps the stack for SENTINEL and unparks every queued thread.
 */
package app.future;

import java.util.concurrent.locks.LockSupport;

// A future whose get() queues a Waiter and parks until set() hands in the value.
public class BaseFuture {

    /**
     * Every compare-and-set on value and waiters goes through this helper.
     */
    public static final com.bumptech.glide.AtomicHelper ATOMIC_HELPER = new SynchronizedAtomicHelper();

    public volatile Object value;
    public volatile Waiter waiters;
    public volatile Listener listeners;

    public Object get() throws InterruptedException {
        if (value == null) {
            Waiter node = new Waiter();
            Waiter head = waiters;
            // SENTINEL at the head means the waiters were already released.
            while (head != Waiter.SENTINEL) {
                // Link the node to the head it saw before trying to publish it, so the stack stays
                // whole if the swap succeeds.
                ATOMIC_HELPER.putNext(node, head);
                if (ATOMIC_HELPER.casWaiters(this, head, node)) {
                    // Loops because park can return without set() having run.
                    while (value == null) {
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                    break;
                }
                // The swap failed because another waiter or set() changed the head, so read it
                // again and retry.
                head = waiters;
            }
        }
        return value;
    }

    public boolean set(Object result) {
        // Only the first set() wins; later calls return false and leave the value unchanged.
        if (!ATOMIC_HELPER.casValue(this, null, result)) {
            return false;
        }
        Waiter head;
        do {
            head = waiters;
        } while (!ATOMIC_HELPER.casWaiters(this, head, Waiter.SENTINEL));
        for (Waiter w = head; w != null; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                ATOMIC_HELPER.putThread(w, null);
                LockSupport.unpark(thread);
            }
        }
        return true;
    }
}
