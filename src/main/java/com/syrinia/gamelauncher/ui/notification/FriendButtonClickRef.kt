package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.user.UserProfile

class FriendButtonClickRef(
    private val listener: OnNotificationItemClickListener,
) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        listener.onFriendButtonClick(userProfile)
    }
}
