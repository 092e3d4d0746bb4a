package session;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.DispatchRunnable;

/** A remote session: the text it received last, and whether it still runs. */
public class Session {

    public String text;
    public boolean running = true;

    /** Takes a text from the remote side and posts it as a message event. */
    public void receive(String text) {
        // Set before posting so the event reads it; a later receive can replace it before the
        // event runs.
        this.text = text;
        App.post(new DispatchRunnable(this, 11));
    }

    public void stop() {
        running = false;
    }
}
