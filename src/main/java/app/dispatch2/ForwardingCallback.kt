package app.dispatch2

import android.app.Activity
import android.os.RemoteException
import androidx.media3.common.FlagSet
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommands
import app.consent.ConsentFormDismissListener
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

// Two-value callback adapter: each interface method casts the captured pair to the
// types that call needs and forwards it.
class ForwardingCallback(
    val first: Any?,
    val second: Any?
) : androidx.media3.session.f_2.c_2,
    androidx.media3.session.m_2.f_2,
    com.applovin.exoplayer2.l.p_2.a_2<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    Continuation<Any, Any> {

    // Sends the captured playback parameters to the session.
    @Throws(RemoteException::class)
    override fun a(
        service: IMediaSession, sequence: Int
    ) {
        // Each interface method reads first and second as different types, so only the pair for
        // the matching call works. Any other pair throws ClassCastException. The parameters go
        // over the binder as a Bundle.
        service.setPlaybackParameters(
            (first as androidx.media3.session.f_2).c,
            sequence,
            (second as PlaybackParameters).toBundle()
        )
    }

    // Hands the available session and player commands to the controller.
    @Throws(RemoteException::class)
    override fun f(
        controller: MediaSession.c_2, sequence: Int
    ) {
        // Both casts are nullable, so null commands pass through to the controller unchanged.
        controller.f(sequence, first as SessionCommands?, second as Player.Commands?)
    }

    // Dispatches the captured event to an analytics listener.
    override fun invoke(listener: Any) {
        // Nullable casts: a null event or payload reaches S as null, but a null listener also
        // passes.
        com.applovin.exoplayer2.a.a_2.S(
            first as com.applovin.exoplayer2.a.b_2.a_2?,
            second as com.applovin.exoplayer2.c.e_2?,
            listener as com.applovin.exoplayer2.a.b_2?
        )
    }

    // Shows the consent form if one is required once the consent info is updated.
    override fun onConsentInfoUpdateSuccess() {
        // first must be a non-null Activity; null throws here, before any form is loaded.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            first as Activity, ConsentFormDismissListener((second as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener))
        )
    }

    /**
     * Runs when the fetch task finishes and returns whatever b returns for it, with 0L passed
     * first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(
        task: Task<Any>
    ): Any? {
        // The Map cast is unchecked, so wrong key or value types only fail when entries are read.
        return (first as ConfigFetchHandler)
            .b(
                0L,
                task,
                second as Map<String, String>?
            )
    }

    // Reports the collected events of one iteration to each analytics listener.
    override fun invoke(
        listener: Any, flags: FlagSet
    ) {
        (listener as AnalyticsListener).onEvents(
            second as Player?,
            AnalyticsListener.Events(
                flags, (first as DefaultAnalyticsCollector).e
            )
        )
    }
}
