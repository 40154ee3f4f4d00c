/*
 * Reads the inviter count from the view model's friendship repository.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel

class InviterCountFetcher(private val viewModel: FriendListViewModel) {
    suspend fun fetch() = viewModel.friendshipRepo.getInviterCount()
}
