/*
 * Adapts one target object to Media3 session and player callbacks, a clamped colour-space transfer
 * function, an RxJava predicate and an MRAID expand-failure listener. Each override casts target
 * to the type its role needs, and kind is used only to choose the player event. A mismatched
 * target only fails when that callback runs.
 */
package app.bridge2

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession
import androidx.media3.session.f_2
import androidx.media3.session.m_2
import androidx.media3.session.q_2
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.functions.Predicate
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.mraid.MRAIDView

class ListenerAdapter(
    val target: Any,
    val kind: Int,
) : DoubleFunction,
    ListenerSet.Event<Player.Listener>,
    f_2.c_2,
    m_2.f_2,
    q_2.e_2,
    Predicate<Any>,
    MRAIDView.OnExpandCreativeFailListener {

    override fun a(session: IMediaSession, seq: Int) {
        val call = target as f_2
        // The sequence number is passed through unchanged alongside the c of target.
        session.seekToPrevious(call.c, seq)
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(wrapper: m_2, info: MediaSession.ControllerInfo, n: Int): ListenableFuture<*> {
        val call = target as MediaItem
        val ignoredValue = q_2.g
        // The target item is wrapped in a one-element list; n is not used.
        return wrapper.r(info, ImmutableList.of(call))
    }

    override fun f(session: MediaSession.c_2, future: Int) {
        // The future argument is not used.
        session.e()
    }

    override fun invoke(f: Double): Double {
        val rgb = target as Rgb
        // Input is clamped before n is applied: if e is 0 and f is 1, an input of 1.3 becomes 1.0.
        val coerceIn = f.coerceIn(rgb.e.toDouble(), rgb.f.toDouble())
        return rgb.n.invoke(coerceIn)
    }

    override fun invoke(listener: Player.Listener) {
        val call = target
        // kind 1 requires a SimpleBasePlayer.State target; any other kind requires
        // TrackSelectionParameters.
        when (kind) {
            1 -> listener.onVideoSizeChanged((call as SimpleBasePlayer.State).videoSize)
            else -> listener.onTrackSelectionParametersChanged(call as TrackSelectionParameters)
        }
    }

    override fun onExpandFailed() {
        AdFeedbackView.a(target as AdFeedbackView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean {
        // The function's result must be a Boolean, otherwise the cast throws.
        return (target as (Any) -> Any).invoke(t) as Boolean
    }
}
