package app.error;

import app.live.LiveManager;

/** The app's live manager. */
public final class LiveHolder {

    /**
     * Created once when this class is first loaded, then shared app-wide.
     */
    public static final LiveManager live = new LiveManager();
}
