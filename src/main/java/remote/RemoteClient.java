package remote;

import binder.ServiceProxy;

/** The client side of the session: its proxy to the service's binder and its session token. */
public class RemoteClient {

    /**
     * Both fields start null and are set from outside this class.
     */
    public ServiceProxy proxy;
    public Object token;
}
