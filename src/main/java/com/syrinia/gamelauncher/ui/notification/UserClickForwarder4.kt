/*
 * Wraps the listener as a one-string function, so that every call reaches onUserClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UserClickForwarder4(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onUserClick(userId)
}
