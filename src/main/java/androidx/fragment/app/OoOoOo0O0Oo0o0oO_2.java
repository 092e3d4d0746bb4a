package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

/** A fragment of a screen; it starts activities from its host. */
public class OoOoOo0O0Oo0o0oO_2 extends Fragment {

    public final Activity host;

    public OoOoOo0O0Oo0o0oO_2(Activity host) {
        this.host = host;
    }

    public void oOoOoOoOoOoOoO0o(Intent intent) {
        host.startActivity(intent);
    }
}
