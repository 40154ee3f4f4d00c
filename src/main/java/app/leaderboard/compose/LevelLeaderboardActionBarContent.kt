/*
 * Bundles a modifier, an expanded flag and a click callback, and on invocation renders
 * OtherGamersSectionHeader with them, exposing that header as a @Composable () -> Unit.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.boards.OtherGamersSectionHeader

class LevelLeaderboardActionBarContent(
    val modifier: Modifier,
    val isExpanded: Boolean,
    val onActionClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OtherGamersSectionHeader(
            modifier,
            isExpanded,
            onActionClick,
        )
    }
}
