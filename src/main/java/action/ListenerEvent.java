package action;

/** An event sent to each of a set of listeners. */
public interface ListenerEvent {

    /**
     * Called once per listener; listener is an Object, so implementations cast it themselves.
     */
    void invoke(Object listener);
}
