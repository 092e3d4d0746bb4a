package core;

/** Received content, as the app handles it. */
public class ContentInfoWrapper {
    /**
     * Kept as it was passed in and never replaced after construction.
     */
    public final compat.PlatformContentInfo info;

    public ContentInfoWrapper(compat.PlatformContentInfo info) {
        this.info = info;
    }
}
