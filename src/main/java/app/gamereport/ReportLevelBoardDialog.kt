/*
 * Stores everything reportLevelBoardDialog needs, including canPublish and a dismiss callback, and
 * replays the call on the Composer passed to invoke.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.widget.reportLevelBoardDialog

class ReportLevelBoardDialog(
    val user: UserProfile,
    val leaderboard: MiniLeaderboard.LevelBoard,
    val playingStatus: WebGamePlayingStatus,
    val canPublish: Boolean,
    val onUserClick: (String) -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val onCheckLeaderboardClick: () -> Unit,
    val onDismiss: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the stored changedFlags reach the callee, after the lowest bit is set and
        // updateChangedFlags runs; p2 is ignored, so flags from whoever calls invoke have no
        // effect.
        reportLevelBoardDialog(
            user,
            leaderboard,
            playingStatus,
            canPublish,
            onUserClick,
            onPublishAchievementClick,
            onCheckLeaderboardClick,
            onDismiss,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
