package com.syrinia.gamelauncher.ui.user

/** One-off events of the user profile screen, pushed on its event queue. */
sealed interface UserProfileEvent {
    data object OnReelDeleted : UserProfileEvent
    data object OnInvited : UserProfileEvent
    data object OnSelfReachedFriendLimit : UserProfileEvent
    data object OnInviteUnknownError : UserProfileEvent
    data object OnUserIdCopied : UserProfileEvent
    data object OnUserBlocked : UserProfileEvent
    data object OnSyncedSuccess : UserProfileEvent
    data object OnSyncedEmpty : UserProfileEvent
    data object OnVideoCategoryUpdated : UserProfileEvent
}
