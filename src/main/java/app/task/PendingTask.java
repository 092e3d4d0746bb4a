/*
 * Invalidates the view it was given, so the view is redrawn on its next draw pass.
 */
package app.task;

import android.view.View;

/** Redraws a view. */
public final class PendingTask implements Runnable {
    private final View view;

    public PendingTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
