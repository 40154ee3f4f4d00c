/*
 * Forwards a game id, level and optional extra to navigator.openMoreLevelFriends together with the
 * signed-in user.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.State
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardNavigator
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState

class OpenMoreLevelFriendsAction(
    private val state: State<LeaderboardUiState>,
    private val navigator: LeaderboardNavigator
) : Function3<String, Long, String?, Unit> {
    override fun invoke(gameId: String, level: Long, extra: String?) {
        // State is read at call time, so a sign-out after construction makes the call return
        // without navigating.
        val user = (state.value.userState as? UserState.SignedIn)?.user ?: return
        navigator.openMoreLevelFriends(gameId, user, level, extra)
    }
}
