/*
 * Holds the arguments of a level-board section so it can be composed again later: invoke passes
 * them, together with the Composer it receives, to levelBoardSection.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.widget.levelBoardSection

class LevelBoardSection(
    val user: UserProfile,
    val isOwner: Boolean,
    val leaderboard: MiniLeaderboard.LevelBoard,
    val playingStatus: WebGamePlayingStatus,
    val onUserClick: (String) -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val onCheckLeaderboardClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored; the stored changedFlags get their lowest bit set before going
     * through updateChangedFlags, so a stored 6 becomes 7 before that adjustment.
     */
    override fun invoke(p1: Composer, p2: Int) {
        levelBoardSection(
            user,
            isOwner,
            leaderboard,
            playingStatus,
            onUserClick,
            onPublishAchievementClick,
            onCheckLeaderboardClick,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
