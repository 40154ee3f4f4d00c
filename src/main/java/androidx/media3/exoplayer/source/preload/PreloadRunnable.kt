/*
 * Defers one of nine single-target actions into a Runnable, selected by type, with target cast to
 * the type each branch needs. Types 0 to 7 each have their own branch, and every other value,
 * including negatives, runs the MRAIDView helper.
 */
package androidx.media3.exoplayer.source.preload

import android.content.Context
import androidx.media3.session.MediaController
import androidx.room.QueryInterceptorDatabase
import com.facebook.bolts.CancellationTokenSource
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.cb_2
import com.inmobi.media.p5_2
import net.pubnative.lite.sdk.mraid.MRAIDView

/** Runs one of several deferred actions on [target], chosen by [type]. */
class PreloadRunnable(val target: Any, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      0 -> PreloadMediaSource.b(target as PreloadMediaSource)
      1 -> (target as MediaController).release()
      // Reports the transaction statement to query callback c with an empty argument list.
      2 -> (target as QueryInterceptorDatabase).c.onQuery("BEGIN DEFERRED TRANSACTION", emptyList())
      3 -> com.applovin.impl.adview.b_2.l(target as com.applovin.impl.adview.b_2)
      4 -> {
        val source = target as CancellationTokenSource
        // d is cleared while holding lock a, and cancel() is called only after the lock is
        // released.
        synchronized(source.a) {
          source.d = null
        }
        source.cancel()
      }
      5 -> InMobiAudio.a(target as InMobiAudio)
      6 -> cb_2.f(target as Context)
      7 -> p5_2.e(target as p5_2)
      else -> MRAIDView.a(target as MRAIDView)
    }
  }
}
