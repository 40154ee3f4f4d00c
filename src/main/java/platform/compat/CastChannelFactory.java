/*
 * Builds a low-importance (2) notification channel with a fixed ID and the caller's display name.
 */
package platform.compat;

import android.app.NotificationChannel;

public final class CastChannelFactory {
    public static NotificationChannel createCastRemoteDisplayChannel(String channelName) {
        return new NotificationChannel("cast_remote_display_local_service", channelName, 2);
    }
}
