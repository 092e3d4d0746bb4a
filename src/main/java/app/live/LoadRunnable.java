/*
 * Sends a load target to the remote service through the controller's session proxy. Type 0 uses
 * plain request data with call code 1007 and writer mode 6. Any other type first briefly takes the
 * target's lock, then uses data carrying the proxy owner's session token with call code 1013 and
 * writer mode 1.
 */
package app.live;

import binder.RequestData;
import binder.ServiceProxy;
import binder.TargetWriter;
import remote.LoadTarget;
import remote.RemoteClient;
import remote.RemoteSession;
import session.SessionToken;

public final class LoadRunnable implements Runnable {
    public final int type;
    public final RemoteController controller;
    public final LoadTarget loadTarget;

    public LoadRunnable(RemoteController controller, LoadTarget loadTarget, int type) {
        this.type = type;
        this.controller = controller;
        this.loadTarget = loadTarget;
    }

    @Override
    public final void run() {
        RemoteController remoteController;
        switch (type) {
            case 0: {
                remoteController = controller;
                remoteController.getClass();
                RemoteClient client = ((RemoteSession) remoteController.handle).client;
                client.getClass();
                ServiceProxy proxy = client.proxy;
                RequestData data = proxy.obtainData();
                // hands the target to the remote service under call code 1007
                proxy.transact(data, 1007, new TargetWriter(data, this.loadTarget, 6));
                return;
            }
            default: {
                remoteController = controller;
                LoadTarget target = loadTarget;
                remoteController.getClass();
                // Entering and leaving the target's monitor makes this thread wait until any other
                // thread holding that lock releases it, before the target is written.
                synchronized (target) {
                }
                RemoteHandle handle = remoteController.handle;
                ServiceProxy proxy = ((RemoteSession) handle).client.proxy;
                // Unlike branch 0, this request data is built with the session token held by the
                // proxy's owner.
                RequestData data = proxy.obtainDataWithToken((SessionToken) proxy.owner.token);
                // hands the target to the remote service under call code 1013
                proxy.transact(data, 1013, new TargetWriter(data, target, 1));
                return;
            }
        }
    }
}
