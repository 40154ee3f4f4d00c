/*
 * Runs one of five unrelated callbacks, chosen by kind, on whatever thread executes it, using the
 * untyped fields first and second. run casts both fields to the types the chosen branch expects,
 * so a kind paired with the wrong objects throws ClassCastException before any work starts. Kinds
 * 0 to 3 each have their own branch, and every other value falls through to the last one.
 */
package app.dispatch

import android.util.Log
import android.webkit.WebView

import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.inmobi.media.sb_2

class EventDispatchTask(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> run0(
                first as String, second as Violation
            )
            1 -> (first as AudioRendererEventListener.EventDispatcher).run1(
                second as Exception
            )
            2 -> (first as VideoRendererEventListener.EventDispatcher).run2(
                second as DecoderCounters
            )
            3 -> (first as com.applovin.impl.adview.b_2).run3(second as WebView)
            else -> run4(
                first as com.inmobi.ads.controllers.a_2,
                second as sb_2
            )
        }
    }
}

private fun run4(controller: com.inmobi.ads.controllers.a_2, data: sb_2) {
    com.inmobi.ads.controllers.a_2.a(controller, data)
}

private fun com.applovin.impl.adview.b_2.run3(webView: WebView) {
    com.applovin.impl.adview.b_2.u(this, webView)
}

private fun VideoRendererEventListener.EventDispatcher.run2(decoderCounters: DecoderCounters) {
    Util.castNonNull(b).onVideoEnabled(decoderCounters)
}

private fun AudioRendererEventListener.EventDispatcher.run1(exception: Exception) {
    Util.castNonNull(b).onAudioSinkError(exception)
}

/**
 * Logs the violation with the page name and then rethrows it, so kind 0 never returns normally and
 * the thread running the task fails unless a caller catches it.
 */
private fun run0(page: String, errorMessage: Violation) {
    Log.e(
        "FragmentStrictMode",
        "Policy violation with PENALTY_DEATH in $page",
        errorMessage
    )
    throw errorMessage
}
