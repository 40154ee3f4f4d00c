/*
 * Four stateless outcomes, each a singleton data object: own friend limit reached, follow failed,
 * invite failed for an unknown reason, or invited.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

sealed class GameResumeBottomSheetEvent {
    data object OnSelfReachedFriendLimit: GameResumeBottomSheetEvent()
    data object OnFollowActionFailed: GameResumeBottomSheetEvent()
    data object OnInviteUnknownError: GameResumeBottomSheetEvent()
    data object OnInvited: GameResumeBottomSheetEvent()
}
