package support;

import java.util.List;

/** A list of configs, and the selected one. */
public class ListConfig {

    private final List<?> items;
    private final Object selected;

    /**
     * Both are kept as passed: later changes to the list show through getItems.
     */
    public ListConfig(List<?> items, Object selected) {
        this.items = items;
        this.selected = selected;
    }

    public List<?> getItems() {
        return items;
    }

    public Object getSelected() {
        return selected;
    }
}
