/*
 * Turns a new friends list and timestamp into a state-update function that copies any given state
 * with both values and clears its error message.
 */
package app.ui.actions5

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import kotlinx.collections.immutable.PersistentList

class FriendshipStateCopy(val friends: PersistentList<UserProfile>, val timestamp: Long) :
    Function1<FriendshipState, FriendshipState> {
    override fun invoke(state: FriendshipState): FriendshipState {
        return state.copy(friends = friends, timestamp = timestamp, errorMessage = null)
    }
}
