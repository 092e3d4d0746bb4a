// Stand-in for androidx.fragment's FragmentManager: its launched requests and its fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;

import fragments.FragmentRegistry;

public class FragmentManager {

    /** Requests started for a result, the latest last. */
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentRegistry fragmentStore = new FragmentRegistry();
}
