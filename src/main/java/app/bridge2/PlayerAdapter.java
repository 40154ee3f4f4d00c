/*
 * Forwards four unrelated callbacks to one stored target. They cover a play request to a media
 * session, creation of a progressive media extractor, the colour-space response curve from
 * TransferParameters, and a playlist-metadata notification. Each method casts target to its own
 * type, so an instance serves only the interface whose cast succeeds.
 */
package app.bridge2;

import android.os.RemoteException;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.IMediaSession;

import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;

public final class PlayerAdapter implements DoubleFunction, ListenerSet.Event, androidx.media3.session.f_2.c_2, s_2.a_2 {
    public final Object target;

    public PlayerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(IMediaSession iMediaSession, int sequence) throws RemoteException {
        androidx.media3.session.f_2 controller = (androidx.media3.session.f_2) this.target;
        // Sends play with the controller's c field and the caller's sequence number.
        iMediaSession.play(controller.c, sequence);
    }

    @Override
    public s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        TransferParameters parameters = (TransferParameters) this.target;
        // Evaluates ColorSpaceKt.response with the target's a, b, c, d and gamma;
        // TransportRequestAdapter uses rcpResponse with the same parameters for the reverse
        // mapping.
        return ColorSpaceKt.response(value, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(), parameters.getGamma());
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The player's T field is read each time the event is dispatched, so listeners get its
        // value at delivery time.
        androidx.media3.exoplayer.a_2 player = (androidx.media3.exoplayer.a_2) this.target;
        ((Player.Listener) obj).onPlaylistMetadataChanged(player.T);
    }
}
