/*
 * Holds a user profile, an achieved-points count and a view-achievement callback, and renders
 * UserLevelNotCompleteHint with them plus the modifier when invoked as a @Composable () -> Unit.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.boards.UserLevelNotCompleteHint

class UserLevelNotCompleteHintContent(
    val modifier: Modifier,
    val userProfile: UserProfile,
    val achievedPointsOfTotal: Long,
    val onViewAchievementClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UserLevelNotCompleteHint(
            modifier, userProfile, achievedPointsOfTotal, onViewAchievementClick
        )
    }
}
