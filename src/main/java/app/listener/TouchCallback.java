package app.listener;

/** Told when its view is touched. */
public interface TouchCallback {

    /**
     * Called on each touch of its view; no event is passed.
     */
    void onTouched();
}
