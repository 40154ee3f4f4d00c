/*
 * Fixed outcomes of an invitation action for the UI to react to.
 */
package com.syrinia.gamelauncher.ui.invitation

/**
 * Sealed with only objects, so a when over it needs no else branch.
 */
sealed class InvitationEvent {

    object AcceptedInvitation : InvitationEvent()

    object RejectedInvitation : InvitationEvent()

    object UnknownError : InvitationEvent()

    object SelfReachedFriendLimit : InvitationEvent()

    object TargetReachedFriendLimit : InvitationEvent()
}
