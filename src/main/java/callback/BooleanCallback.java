/*
 * A callback that receives a single yes-or-no result.
 */
package callback;

public interface BooleanCallback {

    void onResult(boolean result);
}
