package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.runner.TaskRunnable;

/** Runs fragment operations in a container: each applies its final state once it completes. */
public final class OoOo0oO0o0o0oOo0 {
    public final ViewGroup oOoOoOoOoOoOoO0o;
    public final ArrayList<oOo0oOoOoO0o0O0O_2> awaiting = new ArrayList<>();

    public OoOo0oO0o0o0oOo0(ViewGroup container) {
        oOoOoOoOoOoOoO0o = container;
    }

    public void enqueue(oOo0oOoOoO0o0O0O_2 operation) {
        awaiting.add(operation);
        operation.listeners.add(new TaskRunnable(awaiting, operation, this, 4));
    }

    /** After the view's animation ends, on the container's thread: ends its transition, then completes the effect. */
    public void onAnimationEnd(View view, oOoO0o0oOo0oO0Oo info) {
        oOoOoOoOoOoOoO0o.post(new TaskRunnable(this, view, info, 5));
    }
}
