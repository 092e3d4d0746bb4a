package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** An operation on a fragment's view: the state to leave it in, and what runs when it completes. */
public final class Operation {
    public final Fragment fragment;
    public final int finalState;
    /**
     * Run in the order added, each time complete is called.
     */
    public final List<Runnable> listeners = new ArrayList<>();

    public Operation(View view, int finalState) {
        // Each operation wraps its view in a Fragment of its own.
        fragment = new Fragment(view);
        this.finalState = finalState;
    }

    /** Completes the operation: runs its listeners. */
    public void complete() {
        // Iterated directly, so a listener must not add to this list while it runs.
        for (Runnable listener : listeners) listener.run();
    }

    /** The fragment whose view the operation changes. */
    public static final class Fragment {
        public final View view;

        Fragment(View view) {
            this.view = view;
        }
    }
}
