/*
 * A single (Any) -> Any function whose owner, dependency and parameter are cast to different types
 * for each id. It then does one of four UI tasks: registering a back-press callback, removing a
 * reel from a view state, opening a dialog for a reel, or forwarding a click. If the constructor
 * arguments do not match the types that the id expects, the casts throw ClassCastException.
 */
package app.ui.lambdas3

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.toImmutableList

class DispatchLambda(
    val id: Int,
    val owner: Any,
    val dependency: Any
) : (Any) -> Any {

    // The id selects which of the shared lambda bodies runs
    override fun invoke(param: Any): Any = when (id) {
        0 -> {
            val dispatcher = owner as OnBackPressedDispatcher
            val onBackPressedCallback = dependency as OnBackPressedCallback
            val eff = param as DisposableEffectScope

            // The callback is removed in onDispose, so it stays registered only while the effect
            // is in composition; the branch returns the result of onDispose.
            dispatcher.addCallback(onBackPressedCallback)
            eff.onDispose { onBackPressedCallback.remove() }
        }

        1 -> {
            val viewModel = owner as ForumReelsViewModel
            val reelId = dependency as String
            val prevState = param as ForumReelsViewState

            // Filters the reels from the view model's current state rather than from prevState.
            // For reels A, B, C and reelId B, the result is A, C. That list is copied into
            // prevState, which keeps its other fields.
            val newState = (viewModel.state.value as ForumReelsViewState)
                .reels
                .filterNot { it.reelId == reelId }
                .toImmutableList()

            prevState.copy(reels = newState)
        }

        2 -> {
            val pendingIdState = owner as MutableState<String?>
            val dialogState = dependency as MutableState<Boolean>
            val reel = param as SimpleReelModel

            // Records the reel id and then sets the dialog flag to true; both are Compose state
            // writes.
            pendingIdState.value = reel.reelId
            dialogState.value = true
            Unit
        }

        else -> {
            val onClick = dependency as (GameResumeUiModel, String) -> Unit
            val subscriptionId = owner as String?
            val model = param as GameResumeUiModel

            // A null subscriptionId skips the click, and the branch returns Unit either way.
            if (subscriptionId != null) {
                onClick(model, subscriptionId)
            }
            Unit
        }
    }
}
