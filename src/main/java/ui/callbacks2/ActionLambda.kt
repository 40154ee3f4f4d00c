/*
 * Turns one captured object and a selector into a no-argument callback: invoke casts [captured] to
 * the type its branch expects, then mutates a Compose state, forwards to an ad, player or action,
 * or reads a list size. A kind paired with the wrong captured type fails with ClassCastException.
 */
package ui.callbacks2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.applovin.mediation.MaxAd
import kotlinx.collections.immutable.ImmutableList

/** No-argument callback shared by several call sites; [kind] selects the behaviour. */
class ActionLambda(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val ad = (captured as MutableState<MaxAd?>).value
                // Skipped when either the ad or its native ad is null.
                ad?.nativeAd?.performClick()
                return Unit
            }
            1 -> {
                val showReportPostDialog = captured as MutableState<Boolean>
                showReportPostDialog.value = false
                return Unit
            }
            2 -> {
                val videoPlayer = captured as MutableState<ExoPlayer?>
                videoPlayer.value?.pause()
                return Unit
            }
            3 -> {
                val boardGroups = captured as MutableState<ImmutableList<*>>
                // The one branch that returns data rather than Unit: the list size read at call
                // time.
                return boardGroups.value.size
            }
            4 -> {
                val adVisible = captured as MutableState<Boolean>
                adVisible.value = true
                return Unit
            }
            else -> {
                val action = captured as (Int) -> Unit
                action(0)
                return Unit
            }
        }
    }
}
