/*
 * Replays scoreBoardSection for a score-type leaderboard with the stored status, user id, owner
 * flag and three callbacks.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.widget.scoreBoardSection

class ScoreBoardSection(
    val leaderboard: MiniLeaderboard.ScoreBoard,
    val playingStatus: WebGamePlayingStatus,
    val userId: String,
    val isOwner: Boolean,
    val onUserClick: (String) -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val onCheckLeaderboardClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Unlike the level-board variant, this passes a userId string instead of a UserProfile; the
     * Int argument is ignored and the stored flags get their lowest bit set.
     */
    override fun invoke(p1: Composer, p2: Int) {
        scoreBoardSection(
            leaderboard,
            playingStatus,
            userId,
            isOwner,
            onUserClick,
            onPublishAchievementClick,
            onCheckLeaderboardClick,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
