/*
 * Runs one of three state updates or click actions, chosen by changeId, using the two captured
 * arguments and the value passed to invoke.
 */
package app.ui.callbacks4

import androidx.compose.runtime.State
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailNavigator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.toImmutableList

class UserStateReducer(
    val changeId: Int,
    val arg0: Any?,
    val arg1: Any?
) : (Any?) -> Any?  {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(instance: Any?): Any? = when (changeId) {
        // Both captured lists are cast to GamePost lists, and they replace posts and youTubeVideos
        // in a single copy.
        0 -> (instance as GameProfileUiState).copy(
            posts = (arg0 as List<com.syrinia.core_repo.post.GamePost>).toImmutableList(),
            youTubeVideos = (arg1 as List<com.syrinia.core_repo.post.GamePost>).toImmutableList()
        )
        // Here invoke receives the tapped image index. The banner click is logged with the game's
        // id, the index is then passed to the captured callback, and Unit is returned.
        1 -> {
            val gameModel = arg0 as OXOPlayGameUiModel
            val actionImageIndex = arg1 as (Int) -> Unit
            val imageIndex = instance as Int
            Analytics.logClickGameProfileBanner(gameModel.game.gameId)
            actionImageIndex(imageIndex)
            Unit
        }
        else -> {
            // Any changeId other than 0 or 1 lands here. The state is read when the reel is
            // clicked, so the reel list passed along is whatever the view state holds at that
            // moment.
            val navigator = arg0 as GameResumeDetailNavigator
            val state = arg1 as State<*>
            val reel = instance as SimpleReelModel
            navigator.openReel(reel, (state.value as GameResumeDetailViewState).reels)
            Unit
        }
    }

}
