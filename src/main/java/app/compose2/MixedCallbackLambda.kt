/*
 * Packs three unrelated one-argument callbacks into one class, selected by mode, with two untyped
 * captures whose types depend on the mode. invoke casts the captures and its argument for the
 * chosen branch, so a mismatched pairing fails with ClassCastException only at call time. Modes 0
 * and 2 return Unit. Mode 1 returns whatever deleteUserFriend yields, so callers use it as a state
 * transform.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel

//   mode 0: opens the clicked reel together with the current header reels
//   mode 1: returns the players state without the given friend
//   mode 2: selects the video category for the shown game category video
class MixedCallbackLambda(
    val mode: Int,
    val captured0: Any,
    val captured1: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val navigator = captured0 as ForumReelsNavigator
            val uiState = captured1 as State<ForumReelsViewState>
            val reel = p1 as SimpleReelModel
            // The header reels, filter and sort type are read from the state at click time, so the
            // opened reel gets the current header list rather than the one present at
            // construction.
            navigator.openReel(
                reel,
                uiState.value.headerReels,
                uiState.value.headerReelsFilter,
                uiState.value.headerReelsSortType,
            )
            Unit
        }
        1 -> {
            val viewModel = captured0 as PlayersViewModel
            val userModel = captured1 as UserItemUiModel
            val state = p1 as PlayersUiState
            state.deleteUserFriend(userModel.userId)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val selectedCategoryId = captured0 as MutableState<String?>
            val viewModel = captured1 as YTOriginalVideosViewModel
            val category = p1 as VideoCategory
            // When no category id is selected (null), the click is dropped and nothing reaches the
            // view model.
            selectedCategoryId.value?.let { categoryId ->
                viewModel.onGameCategorySelected(categoryId, category)
            }
            Unit
        }
    }
}
