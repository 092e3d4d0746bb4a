/*
 * Each call creates a new SurfaceSyncGroup named exo-sync (API 34+).
 */
package app.sync;

import android.window.SurfaceSyncGroup;

public final class SyncGroupFactory {

    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
