/*
 * Captures a user profile, a completion date given as a String, and text and highlight colors,
 * then renders UserLevelCompleteHint with them on invocation.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.boards.UserLevelCompleteHint

class UserLevelCompleteHintContent(
    val modifier: Modifier,
    val userProfile: UserProfile,
    val userCompleteDate: String,
    val textColor: Color,
    val highlightColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both colors share the Color type, so swapping them would compile; keep this order.
        UserLevelCompleteHint(
            modifier, userProfile, userCompleteDate, textColor, highlightColor
        )
    }
}
