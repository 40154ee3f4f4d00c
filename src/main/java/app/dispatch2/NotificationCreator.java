/*
 * Runnable that asks the owner's notification provider to build a notification for the session and
 * items, passing the owner's c value and the change callback. It then posts a follow-up to the
 * owner's executor e, which calls d with the result and the ongoing flag.
 */
package app.dispatch2;

import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;

public final class NotificationCreator implements Runnable {
    public final MediaNotification.Provider.Callback callback;
    public final ImmutableList items;
    public final boolean ongoing;
    public final androidx.media3.session.l_2 owner;
    public final MediaSession session;

    public NotificationCreator(androidx.media3.session.l_2 owner, MediaSession session, ImmutableList items, NotificationChangedCallback callback, boolean ongoing) {
        this.owner = owner;
        this.session = session;
        this.items = items;
        this.callback = callback;
        this.ongoing = ongoing;
    }

    @Override // java.lang.Runnable
    public void run() {
        androidx.media3.session.l_2 owner = this.owner;
        MediaSession session = this.session;
        // createNotification runs on whatever thread runs this task; only the d call is handed to
        // e.
        MediaNotification notification = owner.b.createNotification(session, this.items, owner.c, this.callback);
        boolean ongoing = this.ongoing;
        owner.e.execute(() -> owner.d(session, notification, ongoing));
    }
}
