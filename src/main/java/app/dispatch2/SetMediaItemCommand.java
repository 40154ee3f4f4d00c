/*
 * Controller command that asks the remote session to set the stored media item and start it at the
 * stored position.
 */
package app.dispatch2;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.session.IMediaSession;

public final class SetMediaItemCommand implements androidx.media3.session.f_2.c_2 {
    public final MediaItem item;
    public final long position;
    public final androidx.media3.session.f_2 session;

    public SetMediaItemCommand(androidx.media3.session.f_2 session, MediaItem item, long position) {
        this.session = session;
        this.item = item;
        this.position = position;
    }

    @Override // androidx.media3.session.f_2.c_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // The item is sent as a Bundle that keeps its local configuration, along with the
        // session's c value and the caller's int.
        iMediaSession.setMediaItemWithStartPosition(this.session.c, i, this.item.toBundleIncludeLocalConfiguration(), this.position);
    }
}
