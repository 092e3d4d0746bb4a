// Stand-in for cronet's AndroidTelephonyManagerBridge: registers its listener for the service state.
package org.chromium.net;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Its bare PhoneStateListener ignores service-state changes, unlike cronet's bridge, which tracks
 * them.
 */
public class AndroidTelephonyManagerBridge {
    public final Context context;
    public final PhoneStateListener listener = new PhoneStateListener();

    public AndroidTelephonyManagerBridge(Context context) {
        this.context = context;
    }

    public static void listenServiceState(AndroidTelephonyManagerBridge bridge) {
        TelephonyManager manager = (TelephonyManager) bridge.context.getSystemService(Context.TELEPHONY_SERVICE);
        manager.listen(bridge.listener, PhoneStateListener.LISTEN_SERVICE_STATE);
    }
}
