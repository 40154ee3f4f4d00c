/*
 * Listens for changes to telephony display info and reports a network type to the observer through
 * NetworkTypeObserver.a on every change.
 */
package app.media2;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.media3.common.util.NetworkTypeObserver;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener{
    public final NetworkTypeObserver observer;
    public NetworkTypeCallback(NetworkTypeObserver o){
        this.observer = o;
    }
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // override types 3, 4 and 5 are the NR (5G) overrides
        final boolean nrOverride = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        // For example, override type 4 sends 10, while type 0 or any other value outside 3 to 5
        // sends 5.
        NetworkTypeObserver.a(this.observer, nrOverride?10:5);
    }
}
