/*
 * Five singleton events for invite, follow, friend-limit and block outcomes; because the class is
 * sealed, a when over them can cover all cases exhaustively.
 */
package com.syrinia.gamelauncher.ui.user

sealed class UserProfileBottomSheetEvent {
    data object OnInvited : UserProfileBottomSheetEvent()
    data object OnInviteUnknownError : UserProfileBottomSheetEvent()
    data object OnFollowActionFailed : UserProfileBottomSheetEvent()
    data object OnSelfReachedFriendLimit : UserProfileBottomSheetEvent()
    data object OnUserBlocked : UserProfileBottomSheetEvent()
}
