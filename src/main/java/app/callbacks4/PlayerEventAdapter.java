/*
 * Packs a kind code and two objects into one callback. It can serve as a player or analytics
 * ListenerSet event, a Firestore Supplier, or a URL-validation listener. Each entry point casts
 * first and second to the types it needs, so the instance must be built with objects that fit the
 * interface it is used through. A mismatch only fails, with ClassCastException, when the callback
 * fires.
 */
package app.callbacks4;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class PlayerEventAdapter
        implements ListenerSet.Event, Supplier, URLValidator.URLValidatorListener {

    @Override
    public final void invoke(Object obj) {
        // With kind 0, first and second are the old and new positions. Any other kind treats them
        // as the event time and the new metadata for an analytics listener.
        switch (this.kind) {
            case 0:
                Player.PositionInfo positionInfo = (Player.PositionInfo) this.first;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.second;
                Player.Listener listener = (Player.Listener) obj;
                DeviceInfo deviceInfo = CastPlayer.DEVICE_INFO;
                // The listener gets the single-argument callback and then the position-pair
                // callback, both with the same reason code 1.
                listener.onPositionDiscontinuity(1);
                listener.onPositionDiscontinuity(positionInfo, positionInfo2, 1);
                return;
            default:
                MediaMetadata mediaMetadata = (MediaMetadata) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                analyticsListener.onMediaMetadataChanged(eventTime, mediaMetadata);
                return;
        }
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Looks up the named query keyed by the string in second, on the LocalStore held in first,
        // through its field j. The result is returned unchanged.
        return ((LocalStore) this.first).j.getNamedQuery((String) this.second);
    }

    @Override // net.pubnative.lite.sdk.utils.URLValidator.URLValidatorListener
    public final void isValidURL(boolean z) {
        // Passes the activity, the URL string and the validation flag, in that order, to the
        // static HyBidInterstitialActivity.a.
        HyBidInterstitialActivity.a((HyBidInterstitialActivity) this.first, (String) this.second, z);
    }

    public PlayerEventAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final int kind;
    public final Object first, second;

}
