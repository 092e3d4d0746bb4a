package recycler;

/**
 * The state of a recycler's layout pass: how many items its adapter holds.
 */
public class RecyclerState {

    public final int itemCount;

    /**
     * The count is fixed when the state is made; a changed adapter needs a new state.
     */
    public RecyclerState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
