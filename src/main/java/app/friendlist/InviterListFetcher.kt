/*
 * Fetches inviters from the invitation repository, passing 2, and maps each into an inviter model.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel

class InviterListFetcher(private val viewModel: FriendListViewModel) {
    suspend fun fetch() = viewModel.invitationRepo
        .getInviters(2)
        .map {
            viewModel.inviterModelMapper.map(it)
        }
}
