/*
 * Coroutine block that flips one user's follow status through the view model's user repository. A
 * user already followed is unfollowed, and a user not yet followed is followed.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.coroutines.CoroutineScope

class ToggleFollowAction(private val userItem: UserItemUiModel,
                         private val viewModel: FriendshipViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.userRepo
        val userId = userItem.userId
        if (userItem.isFollowing) repo.unfollowUser(userId) else repo.followUser(userId)
    }

}
