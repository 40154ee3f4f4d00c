/*
 * Controller command that asks the remote session to turn shuffle mode on or off according to the
 * stored flag, passing the session's c value and the int given by the caller.
 */
package app.dispatch2;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class ShuffleModeCommand implements androidx.media3.session.f_2.c_2 {
    public final boolean shuffleModeEnabled;
    public final androidx.media3.session.f_2 session;

    public ShuffleModeCommand(androidx.media3.session.f_2 session, boolean shuffleModeEnabled) {
        this.session = session;
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override // androidx.media3.session.f_2.c_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.setShuffleModeEnabled(this.session.c, i, this.shuffleModeEnabled);
    }
}
