package androidx.fragment.app;

/** A request a fragment started for a result: the fragment's who and the request code. */
public class oOo0oOo0O0oOoO0o_2 {

    public final String OoOoO0O0o0oOoO0O;
    public final int OoOo0oO0o0o0oOo0;

    public oOo0oOo0O0oOoO0o_2(String who, int requestCode) {
        OoOoO0O0o0oOoO0O = who;
        OoOo0oO0o0o0oOo0 = requestCode;
    }
}
