package android.support.v4.media.session;

/** A holder of shared parts; its one slot here holds the spider jar loader. */
public class PartsHolder {

    /**
     * Typed Object, so readers cast it to the loader's type.
     */
    public Object loader;
    /** A caption reader's outputs. */
    public Object outputs;
}
