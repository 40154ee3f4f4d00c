/*
 * Holds a modifier, an expanded flag and a click callback, and when invoked as a @Composable () ->
 * Unit renders FriendsSectionHeader with those three values.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.boards.FriendsSectionHeader

class LevelLeaderboardActionButtonContent(
    val modifier: Modifier,
    val isExpanded: Boolean,
    val onActionClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FriendsSectionHeader(
            modifier,
            isExpanded,
            onActionClick
        )
    }
}
