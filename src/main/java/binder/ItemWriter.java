package binder;

import app.live.LiveItem;

/** Writes a live item into the request. */
public final class ItemWriter extends TargetWriter {

    /**
     * The live item is written as the target, after the kind, just as TargetWriter writes any
     * target.
     */
    public ItemWriter(RequestData data, LiveItem live, int kind) {
        super(data, live, kind);
    }
}
