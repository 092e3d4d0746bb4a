package holder;

/** Holds a list's content, what is told when it changes, and its owner. */
public class SharedHolder {

    public Object content;
    public Object notifier;
    public Object owner;

    /**
     * Stores all three exactly as given, with no null checks.
     */
    public SharedHolder(Object content, Object notifier, Object owner) {
        this.content = content;
        this.notifier = notifier;
        this.owner = owner;
    }
}
