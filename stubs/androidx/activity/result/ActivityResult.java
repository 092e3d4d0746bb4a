// Stand-in for androidx.activity's ActivityResult: a result code and its data.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {

    public final int mResultCode;
    public final Intent mData;
    public final int OoOoO0O0o0oOoO0O;
    public final Intent OoOo0oO0o0o0oOo0;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = OoOoO0O0o0oOoO0O = resultCode;
        mData = OoOo0oO0o0o0oOo0 = data;
    }
}
