package completion;

public final class JobStates {

    /** The state of a job that has not completed. */
    public static final Object PENDING = new Object();

    /** A final value that would read as PENDING is stored in a box. */
    public static final class Box {

        final Object value;

        public Box(Object value) {
            this.value = value;
        }
    }

    /** The value that a job's final state holds. */
    public static Object unwrap(Object state) {
        // Only one Box layer is removed; any state that is not a Box comes back unchanged.
        return state instanceof Box ? ((Box) state).value : state;
    }
}
