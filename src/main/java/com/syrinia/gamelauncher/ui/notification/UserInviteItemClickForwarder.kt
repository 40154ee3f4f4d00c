/*
 * Adapts the listener to a one-string function that passes each user token to
 * onUserInviteItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class UserInviteItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(userToken: String) = listener.onUserInviteItemClick(userToken)
}
