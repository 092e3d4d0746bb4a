/*
 * Reacts to network availability for the live list: the first onAvailable only records that it
 * happened, and the next one resets the shared live manager, starts a background load when no
 * lives remain, and unregisters this callback so no further events reach it.
 */
package app.net;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fongmi.android.tv.App;

import app.live.LiveManager;

import app.error.LiveHolder;

import app.callback.ConfigCallback;

public final class NetworkReadyCallback extends ConnectivityManager.NetworkCallback {

    public boolean seenAvailable;

    @Override
    public final void onAvailable(Network network) {
        if (this.seenAvailable) {
            LiveManager manager = LiveHolder.live;
            manager.reset();
            if (manager.getLives().isEmpty()) {
                manager.loadInBackground(new ConfigCallback(3));
            }
            ((ConnectivityManager) App.instance.getSystemService("connectivity")).unregisterNetworkCallback(this);
            return;
        }
        this.seenAvailable = true;
    }

    @Override
    public final void onLost(Network network) {
    }
}
