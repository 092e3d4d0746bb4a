package app.callback;

/** A callback with nothing to do: kind 4 marks a sync group's surface as added. */
public final class CallbackRunnable implements Runnable {
    public final int kind;

    public CallbackRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing; kind is stored but never read here.
     */
    @Override
    public void run() {
    }
}
