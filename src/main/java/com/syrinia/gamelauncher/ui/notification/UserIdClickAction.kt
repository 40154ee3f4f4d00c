/*
 * Pairs a post-liked notification with a user-click callback, so that invoking it with no
 * arguments passes that notification's userId to the callback.
 */
package com.syrinia.gamelauncher.ui.notification

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class UserIdClickAction(
	val onUserClick: Function1<String, Unit>,
	val notification: NotificationListItem.Notification.PostLikedNotification,
) : Function0<Unit> {

	override fun invoke() {
		invokeWithUserId()
	}

	fun invokeWithUserId() {
		onUserClick(notification.userId)
	}
}
