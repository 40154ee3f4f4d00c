/*
 * Six one-argument transforms over two captured values, chosen by kind. Kinds 1, 3 and 4 map a UI
 * state to a modified copy. Kinds 0 and 2 forward the argument to a captured callback. The default
 * kind unlocks a MutexImpl, passing the b field of its second value.
 */
package ui.callbacks

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.HighlightGameModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.sync.MutexImpl

class MultiTransform2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes kind 2, so the GameInfo becomes second and the Int callback becomes first.
     */
    constructor(second: GameInfo, first: Function1<*, *>) : this(2, first, second)

    override fun invoke(p1: Any?): Any = when (kind) {
        // Wraps the string argument and the second callback in a ReelMenuAction of kind 0, then
        // passes that action to first.
        0 -> ((first as (Any?) -> Unit)).invoke(
            ReelMenuAction(0, second as (String) -> Unit, p1 as String)
        )

        1 -> (p1 as PostDetailUiState).copy(
            post = (first as GamePost).setTranslateResult(second as String)
        )

        // The banner click is logged before the Int argument is forwarded.
        2 -> {
            val game = second as GameInfo
            Analytics.logClickGameProfileBanner(game.gameId)
            (first as (Int) -> Unit).invoke(p1 as Int)
        }

        // Toggles selection by comparing with the view model's current state rather than p1, so
        // choosing the game that is already selected clears it to null.
        3 -> (first as ZendeNexViewModel).run {
            val game = second as HighlightGameModel
            (p1 as ZendeNexState).copy(
                selectedGame = if (state.value.selectedGame == game) null else game
            )
        }

        // checkedFriendIntro is set to whether friendshipRepo reports the user id in second as
        // blocked.
        4 -> (p1 as UserProfileViewState).copy(
            checkedFriendIntro = (first as UserProfileViewModel)
                .friendshipRepo.isUserBlocked(second as String)
        )

        else -> (first as MutexImpl).unlock(
            (second as MutexImpl.a_2).b
        )
    }


}
