/*
 * Controller command that asks the remote session to move the item at fromIndex to toIndex,
 * passing the session's c value and the int given by the caller.
 */
package app.dispatch2;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class MoveItemCommand implements androidx.media3.session.f_2.c_2 {
    public final int fromIndex;
    public final int toIndex;
    public final androidx.media3.session.f_2 session;

    public MoveItemCommand(androidx.media3.session.f_2 session, int fromIndex, int toIndex) {
        this.session = session;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override // androidx.media3.session.f_2.c_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.moveMediaItem(this.session.c, i, this.fromIndex, this.toIndex);
    }
}
