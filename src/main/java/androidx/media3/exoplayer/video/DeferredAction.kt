/*
 * Runs one of four deferred calls chosen by kind, casting two untyped arguments in run. Kind 0
 * tells a renderer event listener that a decoder was released, and kind 1 waits on a library
 * future and forwards its list to a legacy browser result. Any kind other than 0 to 2 queues an
 * app event, then either flushes at once or schedules a later flush.
 */
package androidx.media3.exoplayer.video

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import androidx.media3.session.s_2
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/** Runs the action selected by [kind] with the two captured arguments. */
class DeferredAction(val kind: Int, val first: Any?, val second: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val eventDispatcher = first as VideoRendererEventListener.EventDispatcher
        val decoderName = second as String?
        Util.castNonNull(eventDispatcher.b).onVideoDecoderReleased(decoderName)
      }
      1 -> {
        val future = first as ListenableFuture<*>
        @Suppress("UNCHECKED_CAST") val result = second as MediaBrowserServiceCompat.Result<Any?>
        try {
          // get blocks the running thread until the future completes, and a null value is sent as
          // a null result rather than converted.
          @Suppress("UNCHECKED_CAST") val list = future.get() as List<Nothing>?
          result.sendResult(if (list == null) null else s_2.g(list))
        } catch (e: CancellationException) {
          // Each of the three failure paths logs and still sends null, so a cancelled, failed or
          // interrupted load still answers the result.
          Log.w("MLSLegacyStub", "Library operation failed", e)
          result.sendResult(null)
        } catch (e: ExecutionException) {
          Log.w("MLSLegacyStub", "Library operation failed", e)
          result.sendResult(null)
        } catch (e: InterruptedException) {
          Log.w("MLSLegacyStub", "Library operation failed", e)
          result.sendResult(null)
        }
      }
      2 -> com.applovin.impl.sdk.n_2.i(first as com.applovin.impl.sdk.n_2?, second as String?)
      else -> {
        // This branch is reached for every kind other than 0 to 2.
        val accessTokenAppId = first as AccessTokenAppIdPair
        val appEvent = second as AppEvent
        // The event is queued before the check, so the count compared below already includes it,
        // and the comparison is strict.
        AppEventQueue.c.addEvent(accessTokenAppId, appEvent)
        // Flush right away once the threshold is passed, otherwise schedule a delayed flush.
        if (
          AppEventsLogger.Companion.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
            AppEventQueue.c.getEventCount() > AppEventQueue.b
        ) {
          AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD)
        } else if (AppEventQueue.e == null) {
          // While AppEventQueue.e is non-null, no further task is scheduled here, so events
          // arriving in the meantime share the one pending 15-second flush.
          AppEventQueue.e =
            AppEventQueue.d.schedule(
              AppEventQueue.f,
              15L,
              TimeUnit.SECONDS,
            )
        }
      }
    }
  }
}
