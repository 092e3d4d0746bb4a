package remote;

import app.live.RemoteHandle;

/** A controller's connection to the media session service. */
public class RemoteSession implements RemoteHandle {

    public final RemoteClient client;

    public RemoteSession(RemoteClient client) {
        // Keeps the client itself, so later changes to its proxy or token show here.
        this.client = client;
    }
}
