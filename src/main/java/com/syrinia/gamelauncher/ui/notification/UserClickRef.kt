package com.syrinia.gamelauncher.ui.notification

class UserClickRef(
    private val listener: OnNotificationItemClickListener,
) : (String) -> Unit {
    override fun invoke(userId: String) {
        listener.onUserClick(userId)
    }
}
