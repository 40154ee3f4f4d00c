/*
 * A Runnable that performs one of nine deferred actions on target, chosen by type. The actions
 * include showing the soft keyboard for a view, a one-shot release on a DefaultDrmSessionManager
 * entry, decrementing a sink's m counter, calls into several SDK helpers, and pausing a YouTube
 * web player. Each branch casts target to the type it expects, so a mismatched type and target
 * throws ClassCastException.
 */
package app.tasks2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.work.CoroutineWorker
import com.inmobi.media.a7_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class DispatchRunnable(
    val target: Any?,
    val type: Int
) : java.lang.Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val view = target as View
                val im =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.showSoftInput(view, 0)
            }

            1 -> {
                val key = target as DefaultDrmSessionManager.c_2
                // The c flag makes this branch run at most once: after it is set, later runs skip
                // both the release and the removal from the owner's m.
                if (!key.c) {
                    key.b?.release(key.a)
                    key.`this$0`.m.remove(key)
                    key.c = true
                }
            }

            2 -> {
                val sink = target as CompositingVideoSinkProvider
                // Example: if m is 1, it drops to 0 and d.a() runs; if m is 0, it drops to -1 and
                // the branch throws with "-1" as the message.
                sink.m--
                if (sink.m <= 0) {
                    if (sink.m < 0) {
                        throw IllegalStateException(sink.m.toString())
                    }
                    sink.d.a()
                }
            }

            3 -> {
                (target as androidx.media3.ui.v_2).l()
            }

            4 -> {
                CoroutineWorker.a(target as CoroutineWorker?)
            }

            5 -> {
                com.applovin.impl.adview.activity.b.f_2.r(target as com.applovin.impl.adview.activity.b.f_2?)
            }

            6 -> {
                com.applovin.impl.sdk.a.g.p(target as com.applovin.impl.sdk.a.g?)
            }

            7 -> {
                a7_2.a(target as a7_2?)
            }

            else -> {
                val w = target as WebViewYouTubePlayer
                // Calls the page's pauseVideo function through a javascript: URL.
                w.loadUrl("javascript:pauseVideo()")
            }
        }
    }
}
