/*
 * Exposes the listener as a one-string function, forwarding each user id to onUserClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UserClickForwarder3(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onUserClick(userId)
}
