/*
 * Recycles handles. obtain() reuses a released handle or makes one that reports back to this pool,
 * and onReleased() queues it for a later obtain().
 */
package app.lifecycle;

import java.util.ArrayDeque;

import events.ReleaseListener;

// Hands out handles and takes released ones back for reuse.
public final class HandlePool implements ReleaseListener {

    public final ArrayDeque<ReleasableHandle> free = new ArrayDeque<>();

    public ReleasableHandle obtain() {
        ReleasableHandle handle = free.poll();
        if (handle == null) {
            handle = new ReleasableHandle();
            // Only new handles need wiring; a reused one already points at this pool.
            handle.listener = this;
        }
        return handle;
    }

    @Override
    public void onReleased(ReleasableHandle handle) {
        free.add(handle);
    }
}
