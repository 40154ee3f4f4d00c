/*
 * Runs one deferred call picked by the integer type. The branches notify a media3 renderer
 * listener, set a view's bitmap, persist queued Facebook app events, apply a Firestore credential
 * change, or finish a gRPC OkHttp stream reply. Every branch casts first, so a mismatched pair
 * throws ClassCastException when run executes.
 */
package androidx.media3.exoplayer.audio

import android.graphics.Bitmap
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.ui.PlayerView
import com.applovin.impl.mediation.MaxErrorImpl
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.SessionEventsState
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.Logger
import com.inmobi.media.la_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import io.grpc.okhttp.internal.framed.ErrorCode
import io.grpc.okhttp.internal.framed.Header

/** Runs one of several deferred callbacks, chosen by [type], on [receiver] with [argument]. */
class n_2(@JvmField val type: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> Util.castNonNull((receiver as AudioRendererEventListener.EventDispatcher).listener).onAudioDecoderReleased(argument as String?)
            1 -> { receiver as VideoRendererEventListener.EventDispatcher
                argument as DecoderCounters
                // The counters are brought up to date before the listener reads them.
                argument.ensureUpdated()
                Util.castNonNull(receiver.listener).onVideoDisabled(argument) }
            2 -> PlayerView.a(receiver as PlayerView?, argument as Bitmap?)
            3 -> com.applovin.impl.mediation.d.e_2.m(receiver as com.applovin.impl.mediation.d.e_2?, argument as MaxErrorImpl?)
            4 -> {
                val accessTokenAppIdPair = receiver as AccessTokenAppIdPair
                val sessionEventsState = argument as SessionEventsState
                val appEventQueue = AppEventQueue
                // Stores the session's events under their access-token and app-id pair.
                AppEventStore.persistEvents(accessTokenAppIdPair, sessionEventsState)
            }
            5 -> {
                val firestoreClient = receiver as FirestoreClient
                val user = argument as User
                // A credential change that arrives before the sync engine exists fails the
                // assertion instead of being dropped.
                Assert.hardAssert(firestoreClient.syncEngine != null, "SyncEngine not yet initialized")
                // Only the user's uid is logged.
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", user.uid)
                firestoreClient.syncEngine.handleCredentialChange(user)
            }
            6 -> com.inmobi.ads.controllers.a_2.c(receiver as com.inmobi.ads.controllers.a_2?, argument as la_2?)
            7 -> ShowOperationState.a(receiver as ShowOperationState?, argument as UnityAds.UnityAdsShowCompletionState?)
            else -> {
                val stream = receiver as io.grpc.okhttp.h_2.b_2
                val list = argument as List<Header>?
                synchronized(stream.t) {
                    // The first argument true marks the reply as the final frame written for this
                    // stream.
                    stream.x.synReply(true, stream.r, list)
                    // Unless z is set, the reply is followed by a stream reset that carries
                    // NO_ERROR.
                    if (!stream.z) {
                        stream.x.rstStream(stream.r, ErrorCode.NO_ERROR)
                    }
                    stream.q.f(stream.r, true)
                    stream.complete()
                }
            }
        }
    }

}
