/*
 * Releasing forwards this handle to its public listener.
 */
package app.lifecycle;

import events.ReleaseListener;
import resources.Releasable;

public final class ReleasableHandle extends Releasable {
    public ReleaseListener listener;

    @Override
    public final void release() {
        // The listener must be assigned first, or this throws NullPointerException.
        listener.onReleased(this);
    }
}
