package app.dispatch;

/** A copy of a queue, taken when it changed. */
public final class ReleaseBuffer extends ReleaseListener {

    public static ReleaseBuffer copyOf(ReleaseListener list) {
        ReleaseBuffer copy = new ReleaseBuffer();
        // A shallow copy: later changes to list don't reach it, but its items are shared.
        copy.addAll(list);
        return copy;
    }
}
