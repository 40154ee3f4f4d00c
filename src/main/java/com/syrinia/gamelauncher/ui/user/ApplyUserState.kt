/*
 * Reducer applied on each UserState change; it decides which user the profile shows and whether to
 * show the complete-profile dialog.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserState
import timber.log.Timber

private class ApplyUserState(
    private val model: UserProfileViewModel
) : (UserProfileViewState, UserState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState, userState: UserState): UserProfileViewState {
        Timber.d("userState change $userState")
        // From the bottom tab, show the signed-in uid, or null if signed out; otherwise keep the
        // userId already in state.
        val targetUserId = if (state.fromBottomNav) {
            //从底部tab进来 使用当前登录用户的id
            when (userState) {
                is UserState.SignedIn -> userState.user?.uid
                else -> null
            }
        } else {
            state.userId
        }
        return state.copy(
            userId = targetUserId,
            isMe = targetUserId?.let { model.userSession.isMe(it) } ?: true,
            userState = userState,
            subscriptionSheetViewState = state.subscriptionSheetViewState.copy(
                showCompleteProfileDialog = userState.isCredentialUser
            )
        )
    }
}
