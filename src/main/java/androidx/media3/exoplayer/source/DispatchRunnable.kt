/*
 * Defers one of six actions into a Runnable, picking the branch from type and casting target and
 * argument to the types that branch needs. A type mismatch therefore throws ClassCastException
 * when the Runnable runs, not when it is constructed. Type 0 applies a seek map to target, and
 * type 1 releases a controller whose future was cancelled. Types 2 to 4 forward to static helpers,
 * and any other value notifies the video-id listeners of a YouTubePlayerBridge.
 */
package androidx.media3.exoplayer.source

import android.app.Activity
import androidx.media3.extractor.SeekMap
import androidx.media3.session.MediaController
import com.applovin.exoplayer2.d.g
import com.google.common.util.concurrent.AbstractFuture
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/** Runs one of several deferred actions on [target] and [argument], chosen by [type]. */
class DispatchRunnable(val type: Int, val target: Any, val argument: Any) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val period = target as e0_2
        val seekMap = argument as SeekMap
        // The given seek map is stored only while s is null; otherwise an unseekable map is stored
        // in its place.
        period.A = if (period.s == null) seekMap else SeekMap.Unseekable(-9223372036854775807L)
        period.B = seekMap.getDurationUs()
        // C is true only when H is false and the reported duration equals -9223372036854775807. D
        // is then 7, and otherwise it is 1.
        period.C = !period.H && seekMap.getDurationUs() == -9223372036854775807L
        val i = 7
        period.D = if (period.C) i else 1
        // When w is set, the duration, seekability and C are reported to callback g; otherwise e()
        // is called instead.
        if (period.w) {
          val durationUs = period.B
          val isSeekable = seekMap.isSeekable
          val z = period.C
          val callback = period.g
          callback.onSourceInfoRefreshed(durationUs, isSeekable, z)
        } else {
          period.e()
        }
      }
      1 -> {
        val future: AbstractFuture<*> = target as androidx.media3.session.e_2<*>
        val controller = argument as MediaController
        // The controller is released only if the future was cancelled; otherwise nothing happens.
        if (future.isCancelled) {
          controller.release()
        }
      }
      2 -> g.a_2.f(target as g.a_2, argument as g)
      3 -> com.applovin.impl.mediation.g.f(target as com.applovin.impl.mediation.g, argument as Activity)
      4 -> com.inmobi.ads.controllers.e_2.s(target as com.inmobi.ads.controllers.e_2, argument as MutableMap<*, *>)
      else -> {
        val bridge = target as YouTubePlayerBridge
        val videoId = argument as String
        for (listener in bridge.a.listeners) {
          listener.onVideoId(bridge.a.instance, videoId)
        }
      }
    }
  }
}
