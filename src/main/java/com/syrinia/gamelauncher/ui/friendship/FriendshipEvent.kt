/*
 * Closed set of friendship outcomes. Every case except FriendDeleted is a data-free singleton, and
 * FriendDeleted carries the affected user's id.
 */
package com.syrinia.gamelauncher.ui.friendship

sealed class FriendshipEvent {
    object InvitationAccepted : FriendshipEvent()
    object InvitationDeleted : FriendshipEvent()
    object TargetFriendFull : FriendshipEvent()
    object SelfFriendFull : FriendshipEvent()
    object UnknownError : FriendshipEvent()
    object FollowFailed : FriendshipEvent()
    object UnfollowFailed : FriendshipEvent()
    data class FriendDeleted(val userId: String) : FriendshipEvent()
}
