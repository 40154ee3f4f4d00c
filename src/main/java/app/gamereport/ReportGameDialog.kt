/*
 * Captures the full argument list of GameReportDialog, from the game id through five callbacks,
 * and re-invokes it with the Composer passed to invoke, discarding the second invoke argument.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.widget.GameReportDialog

class ReportGameDialog(
    val gameId: String,
    val user: UserProfile?,
    val miniLeaderboard: MiniLeaderboard?,
    val playingStatus: WebGamePlayingStatus?,
    val isPublished: Boolean,
    val isOwner: Boolean,
    val onDismiss: () -> Unit,
    val onUserClick: (String) -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val onCheckLeaderboardClick: () -> Unit,
    val onLoadingRetry: () -> Unit,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Both flag words go through updateChangedFlags, but only the first has its lowest bit
        // forced on: changedFlags 4 becomes 5, while changedFlagsExtra 4 stays 4 before
        // adjustment.
        GameReportDialog(
            gameId,
            user,
            miniLeaderboard,
            playingStatus,
            isPublished,
            isOwner,
            onDismiss,
            onUserClick,
            onPublishAchievementClick,
            onCheckLeaderboardClick,
            onLoadingRetry,
            p1,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlagsExtra)
        )
    }
}
