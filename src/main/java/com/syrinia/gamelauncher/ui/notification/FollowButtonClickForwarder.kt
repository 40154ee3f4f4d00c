/*
 * Adapts the listener to a one-string function that sends each user id to onFollowButtonClick.
 */
package com.syrinia.gamelauncher.ui.notification

class FollowButtonClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userId: String) = listener.onFollowButtonClick(userId)
}
