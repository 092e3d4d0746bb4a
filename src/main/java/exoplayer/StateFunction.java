package exoplayer;

/** Works out a new state from the old one. */
public interface StateFunction {

    Object apply(Object state);
}
