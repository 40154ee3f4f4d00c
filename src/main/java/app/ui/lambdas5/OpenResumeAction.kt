/*
 * Opens a game resume for a user by passing both arguments to openGameResume on the captured
 * navigator. Kind 0 casts it to CommunityNavigator and any other kind to FriendshipNavigator.
 * Because its declared type is UserActionNavigator, the object must also implement the type its
 * kind expects. p1 must be a GameResumeUiModel and p2 the user id String.
 */
package app.ui.lambdas5

import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.friendship.FriendshipNavigator
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class OpenResumeAction(
    private val navigator: UserActionNavigator,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val communityNavigator = navigator as CommunityNavigator
                val gameResume = p1 as GameResumeUiModel
                val userId = p2 as String
                communityNavigator.openGameResume(gameResume, userId)
            }

            else -> {
                val friendshipNavigator = navigator as FriendshipNavigator
                val gameResume = p1 as GameResumeUiModel
                val userId = p2 as String
                friendshipNavigator.openGameResume(gameResume, userId)
            }
        }
    }
}
