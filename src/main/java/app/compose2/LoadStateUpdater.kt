/*
 * Stores one paginator load state into either a reels view state or an external video view state,
 * depending on the variant.
 */
package app.compose2

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState

internal class LoadStateUpdater(
    private val loadState: Paginator.PagingState.LoadState,
    private val variant: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any =
        when (variant) {
            // Variant 0 expects a ForumReelsViewState, and any other variant expects an
            // ExternalVideoViewState. An input of the wrong type throws at the cast.
            0 -> {
                (input as ForumReelsViewState).copy(loadState = loadState)
            }
            else -> {
                (input as ExternalVideoViewState).copy(allVideoLoadState = loadState)
            }
        }
}
