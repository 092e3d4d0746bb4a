package session;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo;

/** Holds the current remote session. */
public class SessionManager {

    public Session session;

    /** Stops the session, if any, and forgets it, on the main thread. */
    public void end() {
        App.post(new oOoO0o0oOo0oO0Oo(this, 10));
    }

    public void reset() {
        session = null;
    }
}
