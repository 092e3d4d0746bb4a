package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.runner.TaskRunnable;

/** Runs fragment operations in a container: each applies its final state once it completes. */
public final class SpecialEffectsController {
    public final ViewGroup container;
    public final ArrayList<Operation> awaiting = new ArrayList<>();

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    public void enqueue(Operation operation) {
        // The operation joins awaiting before its listener is added.
        awaiting.add(operation);
        // This listener runs when the operation completes, handed the awaiting list, the operation
        // and this controller.
        operation.listeners.add(new TaskRunnable(awaiting, operation, this, 4));
    }

    /** After the view's animation ends, on the container's thread: ends its transition, then completes the effect. */
    public void onAnimationEnd(View view, AnimationInfo info) {
        // Posted, so it runs later on the container's thread, never inside the animation callback
        // itself.
        container.post(new TaskRunnable(this, view, info, 5));
    }
}
