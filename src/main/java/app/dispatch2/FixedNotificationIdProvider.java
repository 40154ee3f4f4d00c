/*
 * Notification ID provider that returns the ID fixed at construction for every media session it is
 * asked about, so all sessions get the same ID from one instance.
 */
package app.dispatch2;

import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

public final class FixedNotificationIdProvider implements DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int id;

    public FixedNotificationIdProvider(int id) {
        this.id = id;
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public int getNotificationId(MediaSession mediaSession) {
        return this.id;
    }
}
