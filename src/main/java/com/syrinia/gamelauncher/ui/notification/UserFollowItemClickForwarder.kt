/*
 * Wraps the listener as a two-string function, relaying the user id and then the target id to
 * onUserFollowItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UserFollowItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String, String) -> Unit {
    override fun invoke(userId: String, targetId: String) = listener.onUserFollowItemClick(userId, targetId)
}
