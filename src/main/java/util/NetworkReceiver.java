package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.task.TaskRunnable;

/** Hears connectivity changes and has its observer work out the new network type. */
public class NetworkReceiver extends BroadcastReceiver {
    public final Object owner;

    public NetworkReceiver(NetworkTypeObserver owner, int kind) {
        this.owner = owner;
    }

    /**
     * onReceive only queues a TaskRunnable on the owner's executor and does no work itself.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((NetworkTypeObserver) owner).executor.execute(new TaskRunnable(this, context, 4));
    }
}
