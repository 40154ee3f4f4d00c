package app.dispatch2;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

/**
 * item is held as Object: a MediaItem for f, or the ad library's event time for invoke. Each casts
 * it to its own type, so a call whose cast does not match throws.
 */
public final class MediaItemCallback implements androidx.media3.session.m_2.f_2, com.applovin.exoplayer2.l.p_2.a_2 {
    public final int index;
    public final Object item;

    public MediaItemCallback(Object item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override // androidx.media3.session.m_2.f_2
    public void f(MediaSession.c_2 controller, int i) throws RemoteException {
        controller.l((MediaItem) this.item);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.a0((com.applovin.exoplayer2.a.b_2.a_2) this.item, this.index, (com.applovin.exoplayer2.a.b_2) listener);
    }
}
