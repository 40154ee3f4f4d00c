/*
 * Provides three one-argument callbacks selected by kind, each reading its two captured values
 * through casts. Kind 0 turns a tapped character offset in annotated text into a replyUser
 * annotation and passes that annotation's item to a callback. Kind 1 builds a
 * RefreshingHeaderDisposeEffect from a scope and a Lottie animatable and ignores the argument.
 * Every other kind fills a LazyGridScope with one item per supported game taken from the current
 * state.
 */
package ui.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import app.ui.lambdas5.UiCallback
import com.airbnb.lottie.compose.LottieAnimatable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeaderDisposeEffect
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGameContentType
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGameItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGameKey
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGameTypeDefault
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesState
import kotlinx.coroutines.CoroutineScope

class MultiCallback1(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        // The standalone cast smart-casts first, so the calls below need no further cast.
        0 -> run {
            first as AnnotatedString
            val uri = p1 as Int
            // Querying the range uri..uri finds only replyUser annotations that cover that one
            // offset. Only the first match is forwarded, and nothing happens if none covers it.
            first.getStringAnnotations("replyUser", uri, uri)
                .firstOrNull()?.let { (second as (Any?) -> Unit)(it.item) }
            Unit
        }
        // Returns the effect object itself rather than Unit; p1 is not read.
        1 -> RefreshingHeaderDisposeEffect(
            first as CoroutineScope,
            second as LottieAnimatable
        )
        else -> (first as State<AICutSupportedGamesState>).value.let { state ->
            (p1 as LazyGridScope).items(
                key = AICutSupportedGameKey(UiCallback(10), state.supportedGames),
                count = state.supportedGames.size,
                contentType = AICutSupportedGameContentType(AICutSupportedGameTypeDefault, state.supportedGames),
                itemContent = AICutSupportedGameItem(
                    state.supportedGames, second as (String, String) -> Unit,
                ),
            )
        }
    }
}
