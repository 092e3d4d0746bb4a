package drm;

/** A session acquired ahead of playback, until released. */
public class PreacquiredSession {
    public final DrmSessionManager manager;
    public final Object eventDispatcher;
    /**
     * Starts null, and released starts false; both are set from outside.
     */
    public DrmSessionManager.Session session;
    public boolean released;

    public PreacquiredSession(DrmSessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
