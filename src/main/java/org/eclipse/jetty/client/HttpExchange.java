package org.eclipse.jetty.client;

/** An exchange: its status and the listener of its events. */
public class HttpExchange {

    /**
     * Null until set; getEventListener returns null before then.
     */
    private HttpEventListener listener;
    /**
     * Public, so it can be set directly as well as through setStatus.
     */
    public int status;

    public HttpEventListener getEventListener() {
        return listener;
    }

    public void setEventListener(HttpEventListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
