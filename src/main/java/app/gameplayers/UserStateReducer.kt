/*
 * Takes two arguments and does one of five things chosen by mode. Modes 0 and 3 and the default
 * return a copy of a state with one field replaced. Mode 1 returns a segment id, and mode 2 does
 * nothing and returns Unit.
 */
package app.gameplayers

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

class UserStateReducer(
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> (p1 as PlayersUiState).copy(userState = (p2 as UserState))
            // Item key: the segment id
            1 -> {
                // The index is cast but not used, so the result depends only on the segment. A
                // first argument that is not an Int still throws.
                p1 as Int
                val item = p2 as EditableSegmentObject
                item.id
            }
            // No-op game resume handler
            2 -> {
                // Both casts still run, so wrong argument types throw even though nothing else
                // happens.
                p1 as GameResumeUiModel
                p2 as String
                Unit
            }
            3 -> (p1 as ScreenRecorderState).copy(userState = (p2 as UserState))
            else -> {
                val state = p1 as UserProfileBottomSheetViewState
                val list = p2 as ImmutableList<GameResumeUiModel>
                // The list size is logged at debug level before the copy. In the nested profile
                // content state, only gameResumeList changes.
                Timber.d("gameResumeList ${list.size}")
                state.copy(profileContentViewState = state.profileContentViewState.copy(gameResumeList = list))
            }
        }
    }
}
