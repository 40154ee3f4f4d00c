/*
 * Picks one of fourteen single-argument functions by kind. Most cast the input to an expected type
 * and return Unit. Kind 3 returns a category game's gameId, kind 8 returns a language item's
 * index, and kind 6 returns a LeaderboardUiState copy. Any kind above 12, or below 0, sets a
 * navigation argument's type to string.
 */
package ui.callbacks

import androidx.navigation.NavArgumentBuilder
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameItem
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import kotlinx.collections.immutable.persistentMapOf

class IndexedUnitLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts its input first, so a null input or one of the wrong type throws instead
     * of returning.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as LinkInfo
            Unit
        }
        1 -> {
            input as UserItemUiModel
            Unit
        }
        2 -> {
            // For example, a boxed Long such as 5L passes and gives Unit, while an Int 5 would
            // throw here.
            input as Long
            Unit
        }
        // Unlike the Unit branches, this one hands back a value: the gameId of the item's
        // categoryGame.
        3 -> (input as CategoryGameItem).categoryGame.gameId
        4 -> {
            input as LauncherItem.AppItem
            Unit
        }
        5 -> {
            input as Int
            Unit
        }
        6 -> {
            // The first seven fields are carried over unchanged through their component functions.
            val state = input as LeaderboardUiState
            // The eighth and ninth fields are cleared to empty maps.
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                persistentMapOf(),
                persistentMapOf(),
            )
        }
        7 -> {
            input as AnnouncementInfo
            Unit
        }
        // Returns the LanguageItem's index rather than Unit.
        8 -> (input as LanguageItem).index
        9 -> {
            input as String
            Unit
        }
        10 -> {
            input as GameInfo
            Unit
        }
        11 -> {
            input as GameInfo
            Unit
        }
        12 -> {
            input as String
            Unit
        }
        else -> {
            // Reached by any kind not listed above, such as 13 or -1. The input must be a
            // NavArgumentBuilder.
            val builder = input as NavArgumentBuilder
            val destination = HighlightExportingRouteDestination
            // The builder is changed in place, and the function still returns Unit.
            builder.type = stringNavType
            Unit
        }
    }
}
