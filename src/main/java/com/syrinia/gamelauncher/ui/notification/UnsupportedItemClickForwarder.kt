/*
 * Adapts the listener to a one-string function that passes each user id to onUnsupportedItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UnsupportedItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onUnsupportedItemClick(userId)
}
