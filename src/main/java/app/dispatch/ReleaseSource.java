/*
 * Collects period ids in order; getQueue hands out a fresh ReleaseBuffer copy, so later adds don't
 * change it.
 */
package app.dispatch;

/** Builds a queue of period ids. */
public final class ReleaseSource {
    private final ReleaseListener items = new ReleaseListener();

    public ReleaseSource add(Object id) {
        items.add(id);
        return this;
    }

    public ReleaseListener getQueue() {
        return ReleaseBuffer.copyOf(items);
    }
}
