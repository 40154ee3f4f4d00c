/*
 * Six kinds: a view's top margin, hiding the recording hint on a launch service, toolbar collapse
 * progress, the completed-highlight count, Lottie animation progress, or loading the next
 * supported games.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel
import me.onebone.toolbar.CollapsingToolbarScaffoldState

// One of several no-argument lambdas over [target], picked by [kind].
class ServiceThunk(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Falls back to 0 when the layout params have no margins.
            val params = (target as View).layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin ?: 0
        }
        1 -> {
            val service = target as BoosterLaunchService
            service.removeRecordingHintView()
            service.recordingHintShown.value = false
            Unit
        }
        2 -> (target as CollapsingToolbarScaffoldState).toolbarState.progress
        3 -> (target as CompletedHighlightViewState).completedHighlights.size
        4 -> {
            val state: LottieAnimationState = target as LottieAnimatable
            state.progress
        }
        else -> {
            (target as AICutSupportedGamesViewModel).loadNextGames()
            // Returns Unit so every branch yields a value of the common Any? result.
            Unit
        }
    }
}
