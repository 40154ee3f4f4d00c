/*
 * Registers a volume-change receiver for the given filter with flag 4,
 * Context.RECEIVER_NOT_EXPORTED, so other apps cannot send to it while system broadcasts still
 * arrive.
 */
package platform.compat;

import android.content.Context;
import android.content.IntentFilter;

import net.pubnative.lite.sdk.receiver.VolumeChangedActionReceiver;

public final class VolumeReceivers {
    public static void registerVolumeReceiver(Context context, VolumeChangedActionReceiver volumeChangedActionReceiver, IntentFilter intentFilter) {
        context.registerReceiver(volumeChangedActionReceiver, intentFilter, 4);
    }
}
