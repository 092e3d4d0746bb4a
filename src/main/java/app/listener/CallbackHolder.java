package app.listener;

/** Holds the callback that a listener hands its events to. */
public class CallbackHolder {

    public final Object callback;

    public CallbackHolder(Object callback) {
        // Fixed at construction; stored without a null check.
        this.callback = callback;
    }
}
