/*
 * Loads inviters from the view model's invitation repository, passing 2, and maps each one through
 * the inviter mapper in list order.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

class FetchInviters(private val state: FriendshipViewModel) {
    suspend operator fun invoke(): List<UserItemUiModel> {
        return state.invitationRepo.getInviters(2).map { inviter ->
            state.inviterModelMapper.map(inviter)
        }
    }
}
