/*
 * Adapts the post detail view model's friend removal to a one-argument callback taking the user
 * profile.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.user.UserProfile

class DeleteFriendFunction(private val viewModel: PostDetailViewModel) : (UserProfile) -> Unit {
    override fun invoke(user: UserProfile) { viewModel.deleteFriend(user) }
}
