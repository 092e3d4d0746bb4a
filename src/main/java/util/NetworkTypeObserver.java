/*
 * Sorts the active connection into the codes above and stores the latest one; broadcasts and
 * DisplayInfoCallback change it through updateNetworkType.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.fongmi.android.tv.App;

import java.util.concurrent.Executor;

import app.task.TaskRunnable;

/**
 * Follows the network type: 1 offline, 2 Wi-Fi, 4 3G, 5 4G, 7 Ethernet, 8 other, 9 5G SA, 10 5G NSA.
 */
public class NetworkTypeObserver {
    /**
     * Runs each task by passing it to App.post.
     */
    public final Executor executor = App::post;
    /**
     * Stays 0 until updateNetworkType is first called.
     */
    public int networkType;

    /** Starts listening for connectivity broadcasts on its executor. */
    public NetworkTypeObserver(Context context) {
        executor.execute(new TaskRunnable(this, context, 3));
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, or one that is still connecting, counts as offline.
        if (info == null || !info.isConnected()) return 1;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
                // LTE gives 5 and NR gives 9; any other mobile subtype, 2G included, gives 4.
                return info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE ? 5 : info.getSubtype() == TelephonyManager.NETWORK_TYPE_NR ? 9 : 4;
            default:
                return 8;
        }
    }

    public void updateNetworkType(int type) {
        networkType = type;
    }
}
