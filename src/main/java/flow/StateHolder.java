/*
 * An atomic cell whose volatile value threads swap by compare-and-set through one shared field
 * updater, with null stored as the marker.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import symbols.FlowSymbols;

/** An atomic state cell; null is held as FlowSymbols.NULL_MARKER. */
public class StateHolder {

    public static final AtomicReferenceFieldUpdater<StateHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");

    private volatile Object state;

    public StateHolder(Object initial) {
        state = initial == null ? FlowSymbols.NULL_MARKER : initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Only update is mapped to the marker, so expect must be the stored object itself and a
        // null state is expected as the marker.
        return stateUpdater.compareAndSet(this, expect, update == null ? FlowSymbols.NULL_MARKER : update);
    }
}
