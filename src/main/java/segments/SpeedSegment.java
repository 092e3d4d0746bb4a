package segments;

/** A playback-speed style; add fills what is unset here from another one. */
public class SpeedSegment {

    public float speed = Float.NaN;

    public SpeedSegment add(SpeedSegment other) {
        // Only an unset NaN speed is filled; a null other changes nothing.
        if (other != null && Float.isNaN(speed)) {
            speed = other.speed;
        }
        return this;
    }
}
