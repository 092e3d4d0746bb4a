package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** An operation on a fragment's view: the state to leave it in, and what runs when it completes. */
public final class oOo0oOoOoO0o0O0O_2 {
    public final Fragment oOoOoOo0oOo0o0oO;
    public final int oOoOoOoOoOoOoO0o;
    public final List<Runnable> listeners = new ArrayList<>();

    public oOo0oOoOoO0o0O0O_2(View view, int finalState) {
        oOoOoOo0oOo0o0oO = new Fragment(view);
        oOoOoOoOoOoOoO0o = finalState;
    }

    /** Completes the operation: runs its listeners. */
    public void oOoOoOoOoOoOoO0o() {
        complete();
    }

    public void complete() {
        for (Runnable listener : listeners) listener.run();
    }

    /** The fragment whose view the operation changes. */
    public static final class Fragment {
        public final View oOoOo0o0O0o0O0o0;

        Fragment(View view) {
            oOoOo0o0O0o0O0o0 = view;
        }
    }
}
