/*
 * Turns display-info changes into network codes and pushes them into a NetworkTypeObserver.
 */
package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Tells 5G NSA (10) from 4G (5) by the display info's override network type. */
public class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeObserver observer;

    public DisplayInfoCallback(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // 3, 4 and 5 are the NR NSA, NR NSA mmWave and NR advanced overrides; no override or an
        // LTE override gives 5.
        observer.updateNetworkType(type == 3 || type == 4 || type == 5 ? 10 : 5);
    }
}
