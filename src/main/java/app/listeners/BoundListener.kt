/*
 * Adapts one stored object to many listener and callback interfaces from the activity, fragment,
 * media, cache, injection and Firestore libraries, so a single class can be handed to whichever
 * API needs a callback. Every override first casts the constructor's target to the type it
 * expects, so an instance works only through the interface whose cast matches what it was built
 * with, and a mismatch throws ClassCastException when called. The other overrides either forward
 * their arguments to target or use target as fixed data for the call.
 */
package app.listeners

import analytics.ChatEntryContent
import android.database.Cursor
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.media3.cast.CastPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.f_2
import androidx.media3.session.k_2
import androidx.media3.session.m_2
import androidx.media3.session.q_2
import com.syrinia.gamelauncher.ui.reels.ReelRepoImpl
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.Timestamp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.util.Function
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.github.reactivecircus.cache4k.CacheEvent
import io.github.reactivecircus.cache4k.CacheEventListener
import playerstate.PlaybackErrorHolder
import java.util.concurrent.TimeUnit

/**
 * target is never reassigned, and kind is read only by invoke, so its value has no effect on the
 * other overrides.
 */
@Suppress("UNCHECKED_CAST")
class BoundListener(private val target: Any, private val kind: Int) : ActivityResultCallback<Any?>, FragmentResultListener, ListenerSet.Event<Any>, Consumer<Any>, m_2.f_2, q_2.e_2, CacheEventListener<String, Any>, Deferred.DeferredHandler<Any>, Function<Any?, Any?> {
    /**
     * Treats target as a one-argument function and calls it with the activity result; the
     * function's return value is discarded.
     */
    override fun onActivityResult(result: Any?) {
        val callback = target as (Any?) -> Any?
        callback(result)
    }

    /**
     * Delivers one player event to a listener: kinds 2, 3 and 4 pick specific callbacks, and every
     * other value, including 0 and 1, falls through to the audio attributes case.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            2 -> {
                // The current media item is read from the player at the moment each listener is
                // notified and is passed with the fixed reason value 3.
                val player = target as CastPlayer
                (listener as Player.Listener).onMediaItemTransition(player.currentMediaItem, 3)
            }

            3 -> {
                val tracks = target as Tracks
                (listener as Player.Listener).onTracksChanged(tracks)
            }

            4 -> {
                // Passes the holder's playbackError as it stands, which can be null because the
                // callback's parameter is nullable.
                val errorHolder = target as PlaybackErrorHolder
                (listener as Player.Listener).onPlayerErrorChanged(errorHolder.playbackError)
            }

            else -> {
                val attrs = target as AudioAttributes
                (listener as Player.Listener).onAudioAttributesChanged(attrs)
            }
        }
    }

    /**
     * Uses target as a fixed Bundle and passes it with the sequence number to the controller's d
     * method.
     */
    override fun f(controller: MediaSession.c_2, seq: Int) {
        val params = target as Bundle
        controller.d(seq, params)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val callback = target as (String, Bundle) -> Unit
        callback(requestKey, result)
    }

    /**
     * Notifies a controller listener of a custom layout change, passing the result of target's y()
     * and its r field.
     */
    override fun accept(value: Any) {
        val player = target as f_2
        val listener = value as MediaController.Listener
        listener.onCustomLayoutChanged(player.y(), player.r)
    }

    /**
     * Maps one cursor row to bundle metadata with target as the bundle id: column 0 is an int,
     * columns 1 and 2 are the seconds and nanoseconds of the snapshot version's Timestamp, column
     * 3 is an int and column 4 a long; a null cursor gives null.
     */
    override fun apply(input: Any?): Any? {
        val id = target as String
        val cursor = input as Cursor?
        return cursor?.let {
            BundleMetadata(
                id,
                it.getInt(0),
                SnapshotVersion(
                    Timestamp(
                        it.getLong(1),
                        it.getInt(2)
                    )
                ),
                it.getInt(3),
                it.getLong(4)
            )
        }
    }

    /**
     * Mirrors cache changes into the repository, where a removal emits the key and an update emits
     * the key paired with its new value. All other event types are ignored, and the Boolean result
     * of tryEmit is not checked.
     */
    override fun onEvent(event: CacheEvent<String, Any>) {
        val repo = target as ReelRepoImpl

        when (event) {
            is CacheEvent.Removed -> {
                repo.deletedReelsFlow.tryEmit(event.key)
            }

            is CacheEvent.Updated -> {
                repo.reelChangesFlow.tryEmit(event.key to event.newValue)
            }

            else -> {}
        }
    }

    /**
     * Answers a library request by passing target's fixed library params and the controller info
     * to N on the session, which must be a k_2; seq is unused.
     */
    override fun b(session: m_2, controllerInfo: MediaSession.ControllerInfo, seq: Int): ListenableFuture<*> {
        val params = target as MediaLibraryService.LibraryParams
        val lib = session as k_2
        return lib.N(controllerInfo, params)
    }

    /**
     * Runs once the deferred AnalyticsConnector is provided and tries to register a listener for
     * it. On success it swaps the proxy over to a new breadcrumb receiver and a blocking event
     * logger.
     */
    override fun handle(provider: Provider<Any>) {
        val loggerProxy = target as AnalyticsDeferredProxy
        Logger.getLogger().d("AnalyticsConnector now available.")
        val ac = provider.get() as AnalyticsConnector
        val firebaseAppLogger = CrashlyticsOriginAnalyticsEventLogger(ac)
        val consentDeferredProxy = ChatEntryContent()
        // The "clx" origin is tried first, and "crash" only when that returns null; the update
        // warning is logged only when this fallback succeeds.
        var analyticsConnectorHandle =
            ac.registerAnalyticsConnectorListener("clx", consentDeferredProxy)
        if (analyticsConnectorHandle == null) {
            Logger.getLogger()
                .d("Could not register AnalyticsConnectorListener with Crashlytics origin.")
            analyticsConnectorHandle =
                ac.registerAnalyticsConnectorListener("crash", consentDeferredProxy)
            if (analyticsConnectorHandle != null) {
                Logger.getLogger().w(
                    """
                        A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.
                    """.trimIndent()
                )
            }
        }

        // A null handle after both attempts means nothing was registered, so the proxy keeps its
        // previous receiver and logger.
        if (analyticsConnectorHandle != null) {
            Logger.getLogger().d("Registered Firebase Analytics listener.")
            val receiver = BreadcrumbAnalyticsEventReceiver()
            // Wraps the origin logger in a blocking logger built with a 500 millisecond timeout.
            val analyticsEventLogger: AnalyticsEventLogger = BlockingAnalyticsEventLogger(
                firebaseAppLogger,
                500,
                TimeUnit.MILLISECONDS
            )
            // With the proxy's monitor held, handlers already in d are registered on the new
            // receiver before c and b are pointed at it. Code that synchronizes on the same proxy
            // therefore sees either the old wiring or the complete new one.
            synchronized(loggerProxy) {
                loggerProxy.d.forEach { handler ->
                    receiver.registerBreadcrumbHandler(handler)
                }

                consentDeferredProxy.breadcrumbReceiver = receiver
                consentDeferredProxy.eventLogger = analyticsEventLogger
                loggerProxy.c = receiver
                loggerProxy.b = analyticsEventLogger
            }
        } else {
            Logger.getLogger().w(
                """
                    Could not register Firebase Analytics listener; a listener is already registered.
                """.trimIndent()
            )
        }
    }
}
