/*
 * Reducer that puts the captured user into a copy of the state: kind 0 sets user on
 * ChannelViewState, any other kind sets userProfile on FriendshipState, and copy keeps every other
 * property.
 */
package app.ui.lambdas2

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState

// Several small lambdas share this class; kind selects which one runs.
class UserStateUpdateLambda(
    val user: UserProfile,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                (value as ChannelViewState).copy(user = this@UserStateUpdateLambda.user)
            }

            else -> (value as FriendshipState).copy(userProfile = this@UserStateUpdateLambda.user)
        }
    }

}
