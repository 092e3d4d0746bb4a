package keyframe;

/** The values at the two ends of one keyframe. */
public class KeyframePair {

    public final Object first;
    public final Object second;

    /**
     * Both ends are stored as given; either may be null.
     */
    public KeyframePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
