package media;

import java.util.function.Consumer;

import common.Holder;

/** Hands a state worked out in the background to the holder's owner, on the foreground thread (kind 0). */
public class StateTask implements Runnable {

    public final Holder holder;
    public final Object value;
    public final int kind;

    public StateTask(Holder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    /**
     * The holder's owner must be a Consumer, or this unchecked cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((Consumer<Object>) holder.owner).accept(value);
    }
}
