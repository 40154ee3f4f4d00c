/*
 * Passes a game id, level and optional extra, plus the current signed-in user, to
 * navigator.openMoreLevelGamers.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.State
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardNavigator
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState

class OpenMoreLevelGamersAction(
    private val state: State<LeaderboardUiState>,
    private val navigator: LeaderboardNavigator
) : Function3<String, Long, String?, Unit> {
    override fun invoke(gameId: String, level: Long, extra: String?) {
        // Any user state other than SignedIn ends the call silently with no navigation.
        val user = (state.value.userState as? UserState.SignedIn)?.user ?: return
        navigator.openMoreLevelGamers(gameId, user, level, extra)
    }
}
