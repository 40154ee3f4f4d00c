/*
 * Runs one deferred call picked by the integer type. Each branch casts receiver and argument to
 * the types it expects and then invokes one listener, callback or static helper. A receiver or
 * argument of the wrong type therefore fails with ClassCastException only when run executes, not
 * when the task is built. The event-bus branch also passes a subscriber's thrown exception to the
 * bus's exception handler and logs any failure of that handler.
 */
package androidx.media3.exoplayer.audio

import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.room.TransactionExecutor
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.google.common.base.Preconditions
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.SubscriberExceptionContext
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.la_2
import app.eventbus.Subscriber2
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.logging.Level

/** Runs one of several deferred callbacks, chosen by [type], on [receiver] with [argument]. */
class c0_2(@JvmField val type: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : Runnable {
    /**
     * Nothing happens at construction; all work, including the casts, runs on whatever thread or
     * executor calls run.
     */
    override fun run() {
        when (type) {
            0 -> { receiver as AudioSink.Listener; argument as AudioSink.AudioTrackConfig?; DefaultAudioSink.DEFAULT_PLAYBACK_SPEED
                receiver.onAudioTrackReleased(argument) }
            // Only field c of the argument reaches the wrapper's callback.
            1 -> { receiver as HlsSampleStreamWrapper; argument as androidx.media3.exoplayer.hls.a_2
                receiver.callback.onPlaylistRefreshRequired(argument.c) }
            2 -> { receiver as DownloadHelper; argument as DownloadHelper.Callback; DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
                argument.onPrepared(receiver) }
            3 -> { receiver as Runnable; argument as TransactionExecutor
                // The finally block makes the executor schedule its next task even when this one
                // throws.
                try { receiver.run() } finally { argument.scheduleNext() } }
            // The nullable casts let null through to the helper instead of failing here.
            4 -> com.applovin.impl.adview.activity.b.a_2.d(receiver as com.applovin.impl.adview.n_2?, argument as Runnable?)
            5 -> com.applovin.impl.sdk.utils.m_2.j(receiver as AppLovinAdClickListener?, argument as AppLovinAd?)
            6 -> { receiver as Subscriber2
                try {
                    // The subscriber's method is invoked reflectively, so anything it throws
                    // arrives wrapped in InvocationTargetException.
                    receiver.invoke(argument)
                } catch (e: InvocationTargetException) {
                    // The handler gets the unwrapped exception together with the event, target and
                    // method that produced it.
                    val cause = e.cause
                    val eventBus = receiver.eventBus
                    val context = SubscriberExceptionContext(eventBus, argument, receiver.target, receiver.method)
                    // A wrapper without a cause fails here with NullPointerException before the
                    // handler is called.
                    Preconditions.checkNotNull(cause)
                    Preconditions.checkNotNull(context)
                    // A failure inside the bus's own handler is caught, so it never escapes run.
                    try {
                        eventBus.exceptionHandler.handleException(cause, context)
                    } catch (handlerError: Throwable) {
                        val level = Level.SEVERE
                        // Locale.ROOT keeps the log text the same whatever the device locale is.
                        val message = String.format(Locale.ROOT, "Exception %s thrown while handling exception: %s",
                                handlerError, cause)
                        EventBus.logger.log(level, message, handlerError)
                    }
                } }
            7 -> com.inmobi.ads.controllers.b_2.b(receiver as com.inmobi.ads.controllers.b_2?, argument as AdMetaInfo?)
            else -> la_2.a(receiver as la_2?, argument as String?)
        }
    }

}
