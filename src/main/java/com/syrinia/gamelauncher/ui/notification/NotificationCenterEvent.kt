/*
 * Lists the one-off outcomes the notification center reports as singleton objects of a sealed
 * class, so a when over them can cover every case.
 */
package com.syrinia.gamelauncher.ui.notification

sealed class NotificationCenterEvent {
    object OnAcceptedInvitation : NotificationCenterEvent()
    object TargetReachedFriendLimit : NotificationCenterEvent()
    object OnAcceptInviteFailed : NotificationCenterEvent()
    object SelfReachedFriendLimit : NotificationCenterEvent()
    object OnFollowActionFailed : NotificationCenterEvent()
}
