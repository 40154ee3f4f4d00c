/*
 * A two-argument mapper that copies a UI state with one field taken from arg, except for kind 1,
 * which extracts a post id. Kind 0 updates the chat entry friend-tab hint. Kind 2 sets the
 * leaderboard user state. Any other kind copies the premium active and order flags into the
 * profile view state.
 */
package app.ui.lambdas

import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewState
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import timber.log.Timber

class StateCopyMapper(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        arg: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val profile = arg as UserProfile
                // The invite flag is logged at debug level before the copy is made.
                Timber.d("hasNewFriendInvite = ${profile.hasNewFriendInvite}")
                (receiver as ChatEntryViewState).copy(hasFriendTabHint = profile.hasNewFriendInvite)
            }

            // Kind 1 reads only arg, so the receiver may be anything, including null.
            1 -> (arg as GamePost).postEntity.id
            2 -> (receiver as LeaderboardUiState).copy(userState = arg as UserState)
            else -> (receiver as UserProfileViewState).copy(
                isPremiumActive = (arg as PremiumState).isActive,
                hasPremiumOrder = arg.hasOrder,
            )
        }
}
