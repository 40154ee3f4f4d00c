/*
 * Implements many one-argument lambdas as a single class, choosing behaviour by id. Ids 4 and 5
 * return copies of a UI state with one field reset, id 9 extracts a game id, and the last branch
 * configures a navigation argument. Every other id only casts its argument, throwing
 * ClassCastException on a wrong type, then returns Unit.
 */
package app.ui.lambdas2

import androidx.navigation.NavArgumentBuilder
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.HighlightGameModel
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestination
import com.ramcosta.composedestinations.navargs.primitives.longNavType

class NavArgMapper(val id: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (id) {
            0 -> {
                p1 as String
            }
            1 -> {
                p1 as String
            }
            2 -> {
                p1 as GameInfo
            }
            3 -> {
                p1 as FriendshipType
            }
            4 -> {
                p1 as GameProfileUiState
                // copy leaves p1 untouched and returns a new state with isRefresh false, so
                // callers must use the returned value.
                return p1.copy(isRefresh = false)
            }
            5 -> {
                p1 as HighlightEditorViewState
                return p1.copy(textToDraw = "")
            }
            6 -> {
                p1 as String
            }
            7 -> {
                p1 as GameInfo
            }
            8 -> {
                p1 as String
            }
            9 -> {
                return (p1 as HighlightGameModel).gameData.gameId
            }
            10 -> {
                p1 as AICutEntity
            }
            11 -> {
                p1 as String
            }
            12 -> {
                p1 as SimpleReelModel
            }
            else -> {
                // Any id above 12, or a negative one, lands here. It sets the argument builder's
                // type to long with default 0L and returns Unit.
                p1 as NavArgumentBuilder
                val destination = HighlightEditorRouteDestination
                p1.type = longNavType
                p1.defaultValue = 0L
            }
        }
        return Unit
    }
}
