package recycler;

/** A recycler's adapter; told when an item view leaves the window. */
public class ItemAdapter {

    /**
     * Empty here; a subclass overrides it to react to a detach.
     */
    public void onViewDetached(ItemHolder holder) {
    }
}
