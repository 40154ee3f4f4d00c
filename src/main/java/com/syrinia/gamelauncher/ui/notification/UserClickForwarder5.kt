/*
 * Adapts the listener to a one-string function that hands user ids to onUserClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UserClickForwarder5(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onUserClick(userId)
}
