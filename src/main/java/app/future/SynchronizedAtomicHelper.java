package app.future;

// Safe as long as we synchronize on the outer Future instance.
public final class SynchronizedAtomicHelper extends com.bumptech.glide.oOoO0o0oOo0oO0Oo {
    /**
     * Plain writes to volatile fields; no lock is taken.
     */
    @Override
    public final void OoO0oOoO0o0OoOo0(Waiter waiter, Waiter newNext) {
        waiter.next = newNext;
    }

    @Override
    public final void OoOo0o0oOoO0oOo0(Waiter waiter, Thread newThread) {
        waiter.thread = newThread;
    }

    @Override
    public final boolean OoOoOo0O0o0oO0o0(BaseFuture future,
                       Waiter expect, Waiter update) {
        // Compare-and-set by reference under the future's monitor; when the field is not the same
        // object as expect, nothing changes and false is returned.
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean oOoOoOo0O0O0oO0o(BaseFuture future,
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
    public final boolean oOoO0o0oOo0oO0Oo(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }
}
