/*
 * Asks the view model's friendship repository for the inviter count; a null result passes through
 * unchanged.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel

class FetchInviterCount(private val state: FriendshipViewModel) {
    suspend operator fun invoke(): Long? {
        return state.friendshipRepo.getInviterCount()
    }
}
