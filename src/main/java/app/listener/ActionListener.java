package app.listener;

/** Told when a presented action is clicked. */
public interface ActionListener {

    /**
     * Called once for each click on the presented action.
     */
    void onAction();
}
