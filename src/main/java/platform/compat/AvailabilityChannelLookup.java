/*
 * Looks up the channel registered under the same fixed ID the factory uses, giving null if none
 * exists.
 */
package platform.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class AvailabilityChannelLookup {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
}
