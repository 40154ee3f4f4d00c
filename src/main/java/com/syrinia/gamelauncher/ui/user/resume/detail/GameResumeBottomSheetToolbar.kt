package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserInfoBlock

/**
 * Top bar of the resume shown in a bottom sheet: the owner's avatar, name and playing status with
 * the follow, friend, share and chat actions. A click needing the profile does nothing until it
 * has loaded.
 */
@Composable
fun GameResumeBottomSheetToolbar(
    userProfile: UserProfile?,
    playingStatus: PlayingStatus?,
    isUserMe: Boolean,
    onFollowClick: (UserProfile) -> Unit,
    onShareClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onUserInfoClick: (UserProfile) -> Unit,
    onChatClick: (UserProfile) -> Unit = {},
) {
    UserInfoBlock(
        profile = userProfile,
        status = playingStatus,
        isUserMe = isUserMe,
        onUserInfoClick = { userProfile?.let(onUserInfoClick) },
        onFollowClick = { userProfile?.let(onFollowClick) },
        onFriendClick = onDeleteClick,
        onShareClick = onShareClick,
        onChatClick = onChatClick,
    )
}
