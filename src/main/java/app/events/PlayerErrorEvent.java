/*
 * Holds a kind code and two untyped arguments and acts as a ListenerSet event, a Consumer of
 * MediaController listeners and a DeviceInfo load callback. Only invoke switches on kind. accept
 * and onInfoLoaded always read first and second as their own fixed types.
 */
package app.events;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.MediaController;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;

public final class PlayerErrorEvent implements ListenerSet.Event, Consumer, DeviceInfo.Listener {
    
    public final int kind;
    public final Object first;
    public final Object second;
    
    public PlayerErrorEvent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void invoke(Object listener) {
        // Kind 0 reports a player error to an AnalyticsListener. Any other kind reports a media
        // item transition, and second must be a non-null Integer because it is unboxed for that
        // call.
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                PlaybackException error = (PlaybackException) second;
                ((AnalyticsListener) listener).onPlayerError(eventTime, error);
                break;
            }
            default: {
                MediaItem mediaItem = (MediaItem) first;
                Integer reason = (Integer) second;
                ((Player.Listener) listener).onMediaItemTransition(mediaItem, reason);
                break;
            }
        }
    }
    
    @Override
    public void accept(Object listener) {
        // Passes the controller from t() and the f field of the info object to the listener's
        // onError.
        androidx.media3.session.g controllerImpl = (androidx.media3.session.g) first;
        androidx.media3.session.g.d_2 controllerInfo = (androidx.media3.session.g.d_2) second;
        ((MediaController.Listener) listener).onError(controllerImpl.t(), controllerInfo.f);
    }
    
    @Override
    public void onInfoLoaded() {
        // Once device info has loaded, passes the stored string and initialisation listener to
        // HyBid.a.
        HyBid.a((String) first, (HyBid.InitialisationListener) second);
    }
}
