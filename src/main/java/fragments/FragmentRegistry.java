package fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/** A fragment manager's active fragments by their who. */
public class FragmentRegistry {

    public final HashMap<String, Fragment> active = new HashMap<>();

    /**
     * Null when no active fragment has that who.
     */
    public Fragment findByWho(String who) {
        return active.get(who);
    }
}
