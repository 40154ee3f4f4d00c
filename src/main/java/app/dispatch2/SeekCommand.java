/*
 * Controller command that asks the remote session to seek to the stored position, passing the
 * session's c value and the int supplied by the caller.
 */
package app.dispatch2;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class SeekCommand implements androidx.media3.session.f_2.c_2 {
    public final long position;
    public final androidx.media3.session.f_2 session;

    public SeekCommand(androidx.media3.session.f_2 session, long position) {
        this.session = session;
        this.position = position;
    }

    @Override // androidx.media3.session.f_2.c_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.seekTo(this.session.c, i, this.position);
    }
}
