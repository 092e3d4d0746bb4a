// Stand-in for androidx.fragment's FragmentManager: its launched requests and its fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;

import fragments.FragmentRegistry;

public class FragmentManager {

    /** Requests started for a result, the latest last. */
    public final ArrayDeque<oOo0oOo0O0oOoO0o_2> oOoO0oO0oOo0o0o0 = new ArrayDeque<>();
    public final FragmentRegistry oOoOoOo0oOo0o0oO = new FragmentRegistry();
}
