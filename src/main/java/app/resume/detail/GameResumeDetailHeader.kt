/*
 * Captures the profile, playing status, friend flag, user state and click callbacks for
 * GameResumeBottomSheetToolbar and passes them on unchanged when invoked as a composable.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeBottomSheetToolbar

/**
 * onUserInfoClick and onCloseClick take no argument, while the other callbacks receive a
 * UserProfile; the header itself calls none of them.
 */
internal class GameResumeDetailHeader(
    private val modifier: Modifier,
    private val userProfile: UserProfile,
    private val playingStatus: PlayingStatus,
    private val isFriend: Boolean,
    private val userState: UserState,
    private val onUserInfoClick: () -> Unit,
    private val onFollowClick: (UserProfile) -> Unit,
    private val onDeleteFriend: (UserProfile) -> Unit,
    private val onShareClick: (UserProfile) -> Unit,
    private val onCloseClick: () -> Unit,
    private val onChatClick: (UserProfile) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isFriend and userState are forwarded exactly as given; any choice between follow,
        // delete-friend or chat happens in the toolbar, not in this class.
        GameResumeBottomSheetToolbar(
            modifier = modifier,
            userProfile = userProfile,
            playingStatus = playingStatus,
            isFriend = isFriend,
            userState = userState,
            onUserInfoClick = onUserInfoClick,
            onFollowClick = onFollowClick,
            onDeleteFriend = onDeleteFriend,
            onShareClick = onShareClick,
            onCloseClick = onCloseClick,
            onChatClick = onChatClick,
        )
    }
}
