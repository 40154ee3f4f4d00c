/*
 * When the provider reports a changed notification, this queues an update task on the owner's
 * executor e. The task carries the owner, the notification ID, the session and the new
 * notification.
 */
package app.dispatch2;

import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;

public final class NotificationChangedCallback implements MediaNotification.Provider.Callback {
    public final int notificationId;
    public final androidx.media3.session.l_2 owner;
    public final MediaSession session;

    public NotificationChangedCallback(androidx.media3.session.l_2 owner, int notificationId, MediaSession session) {
        this.owner = owner;
        this.notificationId = notificationId;
        this.session = session;
    }

    @Override // androidx.media3.session.MediaNotification.Provider.Callback
    public void onNotificationChanged(MediaNotification mediaNotification) {
        this.owner.e.execute(new NotificationUpdateTask(this.owner, this.notificationId, this.session, mediaNotification));
    }
}
