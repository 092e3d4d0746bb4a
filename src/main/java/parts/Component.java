package parts;

/** A part that a loader is built from. */
public interface Component {
}
