/*
 * Wraps a notification listener as a (String) -> Unit that passes each id on to onUserClick.
 */
package com.syrinia.gamelauncher.ui.notification

internal class UserClickReference(
    private val listener: OnNotificationItemClickListener,
) : (String) -> Unit {
    override fun invoke(userId: String) {
        listener.onUserClick(userId)
    }
}
