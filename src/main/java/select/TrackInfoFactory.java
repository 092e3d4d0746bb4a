package select;

import collection.FixedCollection;
import track.TrackSet;

/** Makes the infos of a group's tracks. */
public interface TrackInfoFactory {

    /**
     * Gives the infos of group's tracks as a fixed collection.
     */
    FixedCollection buildSpans(int rendererIndex, TrackSet group, int[] support);
}
