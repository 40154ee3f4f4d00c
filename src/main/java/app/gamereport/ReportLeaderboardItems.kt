/*
 * Fills a LazyListScope with three leaderboard rows in a fixed order: the user's level, the close
 * gamers, and then a button that triggers the leaderboard check callback.
 */
package app.gamereport

import androidx.compose.foundation.lazy.LazyListScope
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.widget.CloseGamersButtonItem
import com.syrinia.gamelauncher.webgame.widget.CloseGamersItem
import com.syrinia.gamelauncher.webgame.widget.UserLevelItem

class ReportLeaderboardItems(
    val user: UserProfile,
    val leaderboard: MiniLeaderboard.LevelBoard,
    val playingStatus: WebGamePlayingStatus,
    val onUserClick: (String) -> Unit,
    val onCheckLeaderboardClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Each scope.item call appends one row, so reordering these calls reorders the rows the list
     * shows.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = {
                UserLevelItem(
                    user,
                    leaderboard,
                    playingStatus
                )
            }
        )
        // Only this row receives onUserClick, the callback that takes a String when a listed entry
        // is tapped.
        scope.item(
            content = {
                CloseGamersItem(
                    leaderboard,
                    onUserClick
                )
            }
        )
        // The last row gets onCheckLeaderboardClick, and user and playingStatus are used only by
        // the first row.
        scope.item(
            content = {
                CloseGamersButtonItem(
                    leaderboard,
                    onCheckLeaderboardClick
                )
            }
        )
    }
}
