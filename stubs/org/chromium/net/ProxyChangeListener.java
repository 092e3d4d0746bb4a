// Stand-in for cronet's ProxyChangeListener: registers its receiver for proxy changes.
package org.chromium.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Proxy;

/**
 * Its receiver ignores every proxy-change broadcast, unlike cronet's, which reacts to them.
 */
public class ProxyChangeListener {
    public final Context context;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    public ProxyChangeListener(Context context) {
        this.context = context;
    }

    public static void registerReceiver(ProxyChangeListener listener) {
        listener.context.registerReceiver(listener.receiver, new IntentFilter(Proxy.PROXY_CHANGE_ACTION));
    }
}
