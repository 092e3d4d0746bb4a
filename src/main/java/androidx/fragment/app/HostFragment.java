package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

/** A fragment of a screen; it starts activities from its host. */
public class HostFragment extends Fragment {

    public final Activity host;

    public HostFragment(Activity host) {
        this.host = host;
    }

    public void startActivity(Intent intent) {
        // Starts the activity from the host given at construction; nothing else is added.
        host.startActivity(intent);
    }
}
