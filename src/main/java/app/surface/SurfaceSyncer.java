package app.surface;

import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.fongmi.android.tv.App;

import app.runner.TaskRunnable;
import app.task.PendingTask;

/** Syncs a surface view's redraw with its window (API 34+). */
public final class SurfaceSyncer {
    /**
     * SurfaceSyncGroup exists only from API 34, so use this field only there.
     */
    public SurfaceSyncGroup syncGroup;

    /** On the main thread: joins the view's root surface to a new sync group, then runs the invalidate. */
    public void postRegister(SurfaceView view, PendingTask invalidate) {
        // The view and the invalidate travel with the posted task, kind 2.
        App.post(new TaskRunnable(this, view, invalidate, 2));
    }
}
