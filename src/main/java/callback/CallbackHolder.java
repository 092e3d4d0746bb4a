package callback;

/** Holds the owner a callback reports to. */
public class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
