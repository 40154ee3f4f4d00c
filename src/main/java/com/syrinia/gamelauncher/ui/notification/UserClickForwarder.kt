package com.syrinia.gamelauncher.ui.notification

/**
 * A typed function that invokes [OnNotificationItemClickListener.onUserClick] on [listener].
 */
class UserClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    /**
     * Expression body, so the listener method must return Unit to satisfy the (String) -> Unit
     * supertype.
     */
    override fun invoke(userId: String) = listener.onUserClick(userId)
}
