/*
 * Adapts the listener to a one-string function that calls onUserClick with each user id.
 */
package com.syrinia.gamelauncher.ui.notification

class UserClickForwarder2(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onUserClick(userId)
}
