package media;

import java.util.HashSet;
import java.util.Set;

/** What tracks a player picks: track types with a chosen override, disabled types, text preferences. */
public class TrackParameters {

    /**
     * Plain HashSets: not synchronized, and callers change them in place.
     */
    public final Set<Integer> overrideTypes = new HashSet<>();
    public final Set<Integer> disabledTypes = new HashSet<>();
    public int textFlags;
    public int textRole;
    public String textLanguage;
}
