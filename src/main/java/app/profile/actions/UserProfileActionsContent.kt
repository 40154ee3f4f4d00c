/*
 * Shows the user info block for one profile. It holds the profile, the playing status, the follow
 * flag and the click callbacks, and passes them in that order to UserInfoBlock when invoked.
 */
package app.profile.actions

import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserInfoBlock

class UserProfileActionsContent(
    val profile: UserProfile,
    val playingStatus: PlayingStatus?,
    val isFollowed: Boolean,
    val onUserInfoClick: () -> Unit,
    val onFollowClick: () -> Unit,
    val onFriendClick: () -> Unit,
    val onShareClick: (UserProfile) -> Unit,
    val onChatClick: (UserProfile) -> Unit,
    val `$changed`: Int,
) {
    /**
     * Because invoke is composable, it can only be called from inside another composable function.
     */
    @Composable
    operator fun invoke() {
        UserInfoBlock(
            profile,
            playingStatus,
            isFollowed,
            onUserInfoClick,
            onFollowClick,
            onFriendClick,
            onShareClick,
            onChatClick,
        )
    }
}
