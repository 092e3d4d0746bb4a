package tags;

/** Picks ID3 frames by major version and the four id characters. */
public interface FramePredicate {

    /**
     * id0 to id3 are the frame id's characters in order.
     */
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
