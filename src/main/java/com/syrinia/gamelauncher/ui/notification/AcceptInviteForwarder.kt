/*
 * Adapts the listener to a one-string function, forwarding each invitation code to onAcceptInvite.
 */
package com.syrinia.gamelauncher.ui.notification

class AcceptInviteForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(invitationCode: String) = listener.onAcceptInvite(invitationCode)
}
