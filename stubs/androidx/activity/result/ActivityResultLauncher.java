// Stand-in for androidx.activity's ActivityResultLauncher: launches an input for a result.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {

    /**
     * Only launch(input) exists here; the library also has launch with options, unregister and
     * getContract.
     */
    public abstract void launch(I input);
}
