/*
 * Carries an Int selector and two untyped slots, which run casts to the types the chosen branch
 * expects before performing one deferred action. The thirteen branches are: a provider-enabled
 * location callback, one-way cancellation from one future to another, a media session controller
 * call, stopping work through a TimeLimiter, cancellation of a scheduled future together with its
 * task, one-time binding of a LazyProvider, unregistering a connectivity receiver, and several
 * static ad helpers. Only the LazyProvider branch changes shared state, and it takes a lock to do
 * so.
 */
package app.dispatch3

import androidx.core.location.LocationManagerCompat
import androidx.media3.session.MediaSession
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import com.facebook.bolts.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.firestore.remote.AndroidConnectivityMonitor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.l8_2
import com.inmobi.media.p7_2

import inject.LazyProvider

import java.util.concurrent.ScheduledFuture

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider

import player.PlayerActionConsumer

/** Runs one of several deferred two-argument callbacks, selected by [dispatchId]. */
class MixedDispatchRunnable public constructor(
    @JvmField val dispatchId: Int,
    @JvmField val callSite: Any?,
    @JvmField val primaryArgument: Any?
) : Runnable {
    /**
     * Any selector of 12 or more, and any negative one, runs the MRAID branch. A mismatched slot
     * throws ClassCastException at its cast.
     */
    override fun run() {
        when (dispatchId) {
            0 -> {
                val wrapper = callSite as LocationManagerCompat.m_2
                val provider = primaryArgument as String
                val transport = wrapper.a
                // When the wrapper's a field is null, the provider name is dropped with no error.
                if (transport != null) {
                    val listener = transport.b
                    listener.onProviderEnabled(provider)
                }
            }

            1 -> {
                val queue = callSite as SettableFuture<Any?>
                val future = primaryArgument as ListenableFuture<Any?>
                // Cancellation flows one way only: future is cancelled just when queue already is.
                // The false argument means a running future is not interrupted.
                if (queue.isCancelled()) {
                    future.cancel(false)
                }
            }

            2 -> {
                val bridge = callSite as androidx.media3.session.m_2
                val controller = primaryArgument as MediaSession.ControllerInfo
                val sessionLegacyStub = bridge.g
                // The controller, Int.MIN_VALUE and 7 go straight to h. The PlayerActionConsumer
                // built with 0 is first wrapped by q_2.k.
                sessionLegacyStub.h(
                    controller,
                    Int.MIN_VALUE,
                    7,
                    androidx.media3.session.q_2.k(PlayerActionConsumer(0))
                )
            }

            3 -> {
                val scheduler = callSite as TimeLimiter
                val stopWorkRunnable = primaryArgument as StartStopToken
                // The StartStopToken identifies the work to stop, and 3 is passed unchanged as the
                // second argument of stopWork.
                scheduler.b.stopWork(stopWorkRunnable, 3)
            }

            4 -> {
                val wrapper = callSite as com.applovin.exoplayer2.l.w_2
                val runnable = primaryArgument as com.applovin.exoplayer2.l.w_2.b_2
                com.applovin.exoplayer2.l.w_2.a(wrapper, runnable)
            }

            5 -> {
                val manager = callSite as com.applovin.impl.sdk.n_2
                val cuid = primaryArgument as AppLovinSdk.SdkInitializationListener
                com.applovin.impl.sdk.n_2.f(manager, cuid)
            }

            6 -> {
                val wrapper = callSite as AppLovinAdVideoPlaybackListener
                val ad = primaryArgument as AppLovinAd
                com.applovin.impl.sdk.utils.m_2.D(wrapper, ad)
            }

            7 -> {
                val future = callSite as ScheduledFuture<*>
                val continuation = primaryArgument as TaskCompletionSource<Any?>
                // The scheduled future is cancelled with interruption allowed, and then the task
                // is marked cancelled. trySetCancelled returns false instead of throwing if the
                // task has already finished, and that result is ignored.
                future.cancel(true)
                continuation.trySetCancelled()
            }

            8 -> {
                val provider = callSite as LazyProvider<Any?>
                val wrapProvider = primaryArgument as Provider<Any?>
                // delegate must still be EMPTY_PROVIDER. Once a first run has replaced it, any
                // later run throws IllegalStateException with this message before anything
                // changes.
                check(provider.delegate === LazyProvider.EMPTY_PROVIDER) {
                    "provide() can be called only once."
                }
                var deferredHandler: Deferred.DeferredHandler<Any?>? = null
                // Taking the handler, clearing it and setting the delegate all happen under the
                // provider's monitor. Any code that locks the same provider therefore sees either
                // the old pair of values or the new pair, never a mix.
                synchronized(provider) {
                    deferredHandler = provider.handler
                    provider.handler = null
                    provider.delegate = wrapProvider
                }
                // The handler runs after the lock is released, so the lock is not held while the
                // handler works. The !! throws NullPointerException if no handler was set.
                deferredHandler!!.handle(wrapProvider)
            }

            9 -> {
                val monitor = callSite as AndroidConnectivityMonitor
                val receiver = primaryArgument as AndroidConnectivityMonitor.b_2
                // Android's unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not currently registered.
                monitor.a.unregisterReceiver(receiver)
            }

            10 -> {
                val signalController = callSite as p7_2
                val adContent = primaryArgument as a_2
                a_2.e.a(signalController, adContent)
            }

            11 -> {
                val bannerAd = callSite as l8_2
                val metaInfo = primaryArgument as AdMetaInfo
                l8_2.F(bannerAd, metaInfo)
            }

            else -> {
                val bridge = callSite as MRAIDNativeFeatureProvider
                val adContent = primaryArgument as String
                MRAIDNativeFeatureProvider.a(bridge, adContent)
            }
        }
    }
}
