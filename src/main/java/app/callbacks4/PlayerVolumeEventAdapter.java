/*
 * Wraps one payload so it can act as a player ListenerSet event, a controller callback command, or
 * a close-button listener for an interstitial activity. invoke picks either the
 * playback-parameters callback or the device-volume callback by kind. The command method f reads
 * neither kind nor payload.
 */
package app.callbacks4;

import android.os.RemoteException;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class PlayerVolumeEventAdapter
        implements ListenerSet.Event, androidx.media3.session.m_2.f_2, CloseButtonListener {

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 needs a PlaybackParameters payload. Any other kind needs a
        // SimpleBasePlayer.State.
        switch (this.kind) {
            case 0:
                PlaybackParameters playbackParameters = (PlaybackParameters) this.payload;
                Player.Listener listener = (Player.Listener) obj;
                DeviceInfo deviceInfo = CastPlayer.DEVICE_INFO;
                listener.onPlaybackParametersChanged(playbackParameters);
                return;
            default:
                // The volume level and the mute flag are sent together in one call, both read from
                // the same state snapshot.
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.payload;
                ((Player.Listener) obj)
                        .onDeviceVolumeChanged(state.deviceVolume, state.isDeviceMuted);
                return;
        }
    }

    @Override // androidx.media3.session.m_2.f_2
    public final void f(MediaSession.c_2 controllerCallback, int i) throws RemoteException {
        // Only calls onVideoSizeChanged on the controller callback. Neither the int nor the
        // payload is passed along.
        controllerCallback.onVideoSizeChanged();
    }

    @Override // net.pubnative.lite.sdk.vpaid.CloseButtonListener
    public final void onCloseButtonVisible() {
        // Hands the activity held as payload to the static VastInterstitialActivity.c when the
        // close button becomes visible.
        VastInterstitialActivity.c((VastInterstitialActivity) this.payload);
    }

    public PlayerVolumeEventAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public final int kind;
    public final Object payload;

}
