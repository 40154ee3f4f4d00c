/*
 * Holds the arguments of one LevelBoardUserItem call and replays them when invoked, so the row can
 * be passed around as a @Composable () -> Unit.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelBoardUserItem
import org.threeten.bp.ZonedDateTime

class LevelBoardUserItemContent(
    val userId: String,
    val userName: String,
    val avatarUrl: String,
    val vip: Boolean,
    val isRecent: Boolean,
    val recent: ZonedDateTime,
    val onUserClick: (String) -> Unit,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position, and the three String fields would still compile if swapped, so
        // their order must match.
        LevelBoardUserItem(userId, userName, avatarUrl, vip, isRecent, recent, onUserClick, modifier)
    }
}
