/*
 * Fills a lazy list with an optional header item followed by one LevelBoardGamerItem per user in
 * the state's user list. Each item forwards clicks to onUserClick.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamerItem
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelCompleteHintItem
import app.lambdas2.SelectorFunction1

class LevelBoardGamerListBuilder(
  val title: kotlin.String?,
  val userProfile: UserProfile?,
  val state: LevelBoardGamersUiState,
  val onUserClick: (UserProfile) -> kotlin.Unit
) : kotlin.Function1<LazyListScope, kotlin.Unit> {
  override fun invoke(p1: LazyListScope) {
    // The LevelCompleteHintItem header is added only when both title and userProfile are non-null;
    // otherwise the list starts directly with the users.
    title?.let { titleText ->
      userProfile?.let { profile ->
        p1.item {
          LevelCompleteHintItem(
            userProfile = profile,
            title = titleText,
            state = state
          )
        }
      }
    }
    // Item keys come from SelectorFunction1(5) applied to each user. Lazy list keys must be unique
    // within the list, so two users must not map to the same key.
    p1.items(items = this.state.userList, key = SelectorFunction1(5)) { user ->
      LevelBoardGamerItem(userProfile = user, onUserClick = onUserClick)
    }
  }
}
