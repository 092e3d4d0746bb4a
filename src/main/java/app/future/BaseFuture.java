package app.future;

import java.util.concurrent.locks.LockSupport;

// A future whose get() queues a Waiter and parks until set() hands in the value.
public class BaseFuture {

    public static final com.bumptech.glide.oOoO0o0oOo0oO0Oo ATOMIC_HELPER = new SynchronizedAtomicHelper();

    public volatile Object value;
    public volatile Waiter waiters;
    public volatile Listener listeners;

    public Object get() throws InterruptedException {
        if (value == null) {
            Waiter node = new Waiter();
            Waiter head = waiters;
            // SENTINEL at the head means the waiters were already released.
            while (head != Waiter.SENTINEL) {
                ATOMIC_HELPER.OoO0oOoO0o0OoOo0(node, head);
                if (ATOMIC_HELPER.OoOoOo0O0o0oO0o0(this, head, node)) {
                    while (value == null) {
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                    break;
                }
                head = waiters;
            }
        }
        return value;
    }

    public boolean set(Object result) {
        if (!ATOMIC_HELPER.oOoO0o0oOo0oO0Oo(this, null, result)) {
            return false;
        }
        Waiter head;
        do {
            head = waiters;
        } while (!ATOMIC_HELPER.OoOoOo0O0o0oO0o0(this, head, Waiter.SENTINEL));
        for (Waiter w = head; w != null; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                ATOMIC_HELPER.OoOo0o0oOoO0oOo0(w, null);
                LockSupport.unpark(thread);
            }
        }
        return true;
    }
}
