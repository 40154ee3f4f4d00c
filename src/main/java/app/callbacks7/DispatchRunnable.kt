/*
 * Holds two untyped arguments and delivers them to one of six callbacks when run is called, with
 * kind choosing the callback. Each branch casts first and second to the exact types its target
 * needs, so the constructor arguments must match the chosen kind or run throws ClassCastException.
 * Every kind outside 0 to 4 falls through to the ob_2.b call.
 */
package app.callbacks7

import android.net.Uri
import android.widget.ImageView
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.media3.exoplayer.video.VideoSink
import androidx.media3.session.PlayerWrapper
import androidx.media3.session.m_2
import com.applovin.impl.sdk.utils.l_2
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.inmobi.media.ob_2

// [kind] selects which of the shared tasks this instance runs.
class DispatchRunnable(kind: Int, first: Any?, second: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        // Kind 0 takes the window index and media period from the dispatcher and hands both to the
        // DRM listener.
        val dispatcher = first as DrmSessionEventListener.EventDispatcher
        (second as DrmSessionEventListener).onDrmSessionReleased(dispatcher.windowIndex, dispatcher.mediaPeriodId)
      }
      1 -> (second as VideoSink.Listener).onFirstFrameRendered(first as CompositingVideoSinkProvider.e_2)
      2 -> (first as m_2).F(null, (second as PlayerWrapper))
      3 -> l_2.e(second as Uri, first as ImageView)
      // The single event is wrapped in a one-element list, because sendCustomEvents takes a list.
      4 -> RemoteServiceWrapper.sendCustomEvents(
        first as String,
        listOf(second as AppEvent)
      )
      else -> ob_2.b(first as String, second as Map<*, *>)
    }
  }

  /**
   * Set once at construction, so each instance always runs the same branch.
   */
  val kind: Int = kind
  val first: Any? = first
  val second: Any? = second
}
