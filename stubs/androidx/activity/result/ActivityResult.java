// Stand-in for androidx.activity's ActivityResult: a result code and its data.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {

    /**
     * These fields are public here; the library keeps them private behind getters.
     */
    public final int mResultCode;
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }
}
