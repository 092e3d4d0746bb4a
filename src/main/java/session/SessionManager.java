package session;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.DispatchRunnable;

/** Holds the current remote session. */
public class SessionManager {

    public Session session;

    /** Stops the session, if any, and forgets it, on the main thread. */
    public void end() {
        App.post(new DispatchRunnable(this, 10));
    }

    public void reset() {
        // Only forgets the session; it does not call stop.
        session = null;
    }
}
