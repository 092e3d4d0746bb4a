// Stand-in for androidx.activity's ActivityResultCallback.
package androidx.activity.result;

/**
 * This is not generic here, unlike the library's ActivityResultCallback<O>.
 */
public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
