/*
 * Picks one of three fixed results from two untyped arguments by kind. Only kind 1 reads or
 * changes the view state.
 */
package app.ui.screenrecorder

import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Shared two-argument lambda; kind selects which body runs.
class ResumeDetailLambda(
    val kind: Int
) : (Any, Any) -> Any {

    override fun invoke(state: Any, models: Any): Any {
        return when (kind) {
            0 -> Unit
            // Throws ClassCastException if state is another type. The element type of the list is
            // not checked here.
            1 -> (state as GameResumeDetailViewState)
                .copy(reels = (models as ImmutableList<GameResumeModel.Leaf>).toImmutableList())
            else -> state to models
        }
    }
}
