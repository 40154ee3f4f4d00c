/*
 * Keeps every argument of reportDialogSection, including the nullable user, leaderboard and
 * status, and replays the call on the Composer given to invoke.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.widget.reportDialogSection

/**
 * The nullable fields are forwarded with no null checks here, so every combination of present and
 * missing values reaches reportDialogSection.
 */
class ReportDialogSection(
    val user: UserProfile?,
    val miniLeaderboard: MiniLeaderboard?,
    val playingStatus: WebGamePlayingStatus?,
    val isPublished: Boolean,
    val isVisible: Boolean,
    val onUserClick: (String) -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val onCheckLeaderboardClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onLoadingRetry: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The argument order must match reportDialogSection's signature, with the two Boolean
        // flags placed before the five callbacks.
        reportDialogSection(
            user,
            miniLeaderboard,
            playingStatus,
            isPublished,
            isVisible,
            onUserClick,
            onPublishAchievementClick,
            onCheckLeaderboardClick,
            onDismiss,
            onLoadingRetry,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
