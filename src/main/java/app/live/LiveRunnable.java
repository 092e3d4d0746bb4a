/*
 * Sends one live item to the remote service through the controller's session proxy, picking the
 * call by type.
 */
package app.live;

import binder.ItemWriter;
import binder.RequestData;
import binder.ServiceProxy;
import remote.RemoteSession;

public final class LiveRunnable implements Runnable {
    public final int type;
    public final RemoteController controller;
    public final LiveItem live;

    public LiveRunnable(RemoteController controller, LiveItem live, int type) {
        this.type = type;
        this.controller = controller;
        this.live = live;
    }

    @Override
    public final void run() {
        LiveItem live = this.live;
        RemoteController controller = this.controller;
        // Only type 0 takes the first branch; every other value falls to default.
        switch (this.type) {
            case 0: {
                controller.getClass();
                ServiceProxy proxy = ((RemoteSession) controller.handle).client.proxy;
                // Each branch takes fresh request data from the proxy and passes it both to
                // transact and to the ItemWriter that carries the item, with writer mode 0 or 1 to
                // match the branch.
                RequestData data = proxy.obtainData();
                // hands the item to the remote service under call code 1031
                proxy.transact(data, 1031, new ItemWriter(data, live, 0));
                return;
            }
            default: {
                controller.getClass();
                ServiceProxy proxy = ((RemoteSession) controller.handle).client.proxy;
                RequestData data = proxy.obtainData();
                // hands the item to the remote service under call code 1032
                proxy.transact(data, 1032, new ItemWriter(data, live, 1));
                return;
            }
        }
    }
}
