/*
 * Builds a high-importance (4) notification channel with a fixed ID; it takes effect only once
 * registered.
 */
package platform.compat;

import android.app.NotificationChannel;

public final class AvailabilityChannelFactory {
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }
}
