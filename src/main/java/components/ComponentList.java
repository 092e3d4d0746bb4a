package components;

import parts.Component;

/** The components a loader is built from. */
public final class ComponentList {

    public final Component[] components;

    /**
     * Keeps the given array itself, so later changes to it show here.
     */
    public ComponentList(Component[] components) {
        this.components = components;
    }
}
