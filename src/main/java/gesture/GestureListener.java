package gesture;

/** A screen whose player view takes gestures. */
public interface GestureListener {
}
