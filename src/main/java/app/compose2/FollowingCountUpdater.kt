/*
 * Makes a copy of a reels view state whose following count is taken from the given user profile.
 */
package app.compose2

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState

internal class FollowingCountUpdater :
    Function2<ForumReelsViewState, UserProfile, ForumReelsViewState> {
    override fun invoke(
        state: ForumReelsViewState,
        profile: UserProfile,
    ): ForumReelsViewState = state.copy(followingCount = profile.followingCount)
}
