/*
 * Turns the listener into a one-string function that relays each user id to onUserClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UserClickForwarder6(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onUserClick(userId)
}
