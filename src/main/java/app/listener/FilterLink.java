package app.listener;

/** Links a filter row to its category page and to the holder of its values. */
public final class FilterLink {

    public final Object fragment;
    public final Object valueHolder;

    public FilterLink(Object fragment, Object valueHolder) {
        // Both fields are set once here and never checked for null.
        this.fragment = fragment;
        this.valueHolder = valueHolder;
    }
}
