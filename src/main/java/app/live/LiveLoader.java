package app.live;

/** A loader over a live manager. */
public final class LiveLoader {

    public final LiveManager manager;

    public LiveLoader(LiveManager manager) {
        // Keeps the given manager; nothing is loaded here.
        this.manager = manager;
    }
}
