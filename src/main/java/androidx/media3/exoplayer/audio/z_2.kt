/*
 * Runs one deferred task picked by the integer code on a single receiver. The audio-sink branch
 * acts only past a threshold, the query branch hands a statement's details to its callback, and
 * the remaining branches call static helpers.
 */
package androidx.media3.exoplayer.audio

import androidx.room.QueryInterceptorStatement
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler

/** Runs one of several deferred tasks, chosen by [sideEffectRunnable], on [receiver]. */
class z_2(@JvmField val receiver: Any?, @JvmField val sideEffectRunnable: Int) : Runnable {
    override fun run() {
        when (sideEffectRunnable) {
            0 -> (receiver as DefaultAudioSink).let {
                // Nothing happens while l0 is below 300000. For example, 299999 leaves it
                // unchanged, while 300000 fires onSilenceSkipped and resets l0 to 0.
                if (it.l0 >= 300000L) {
                    it.t.onSilenceSkipped()
                    it.l0 = 0L
                }
            }
            1 -> (receiver as QueryInterceptorStatement).let {
                val queryCallback = it.d
                val bindArgs = it.e
                // The callback gets b together with bindArgs, taken from the statement when the
                // task runs.
                queryCallback.onQuery(it.b, bindArgs)
            }
            2 -> DelayMetCommandHandler.b(receiver as DelayMetCommandHandler?)
            else -> com.applovin.impl.mediation.nativeAds.a.c_2.a(receiver as com.applovin.impl.mediation.nativeAds.a.c_2?)
        }
    }

}
