package app.request;

import app.load.LoadFailure;

/**
 * Hears how an image request ends: applyScaleType gets the loaded drawable before the view shows
 * it, onResourceReady the failure (true when it was handled).
 */
public interface RequestCallback {
    /**
     * The drawable arrives as Object, so callers must cast it.
     */
    void applyScaleType(Object drawable);

    boolean onResourceReady(LoadFailure failure);
}
