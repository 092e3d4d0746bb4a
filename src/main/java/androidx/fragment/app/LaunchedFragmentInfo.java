package androidx.fragment.app;

/** A request a fragment started for a result: the fragment's who and the request code. */
public class LaunchedFragmentInfo {

    public final String who;
    public final int requestCode;

    /**
     * Both fields are set once and never change afterwards.
     */
    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
