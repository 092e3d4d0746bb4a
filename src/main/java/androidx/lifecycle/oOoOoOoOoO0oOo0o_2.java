package androidx.lifecycle;

import com.fongmi.android.tv.App;

/** A value that any thread may post; it is set on the main thread. */
public class oOoOoOoOoO0oOo0o_2 {
    public volatile Object value;

    public void OoOoOo0O0o0oO0o0(Object value) {
        App.post(() -> this.value = value);
    }
}
