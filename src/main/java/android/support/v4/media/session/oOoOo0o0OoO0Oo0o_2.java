package android.support.v4.media.session;

/** A holder of shared parts; its one slot here holds the spider jar loader. */
public class oOoOo0o0OoO0Oo0o_2 {

    public Object oOo0oO0o0O0O0Oo0;
    /** A caption reader's outputs. */
    public Object oOoO0OoO0oOo0oOo;
}
