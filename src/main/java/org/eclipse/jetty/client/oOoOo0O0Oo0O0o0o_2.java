package org.eclipse.jetty.client;

/** An exchange: its status and the listener of its events. */
public class oOoOo0O0Oo0O0o0o_2 {

    private oOoOoOo0oO0oO0o0_2 listener;
    public int status;

    public oOoOoOo0oO0oO0o0_2 getEventListener() {
        return listener;
    }

    public void setEventListener(oOoOoOo0oO0oO0o0_2 listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
