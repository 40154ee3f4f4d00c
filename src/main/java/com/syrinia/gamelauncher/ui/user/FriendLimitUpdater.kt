package com.syrinia.gamelauncher.ui.user

import reducers.FriendLimitStateReducer

class FriendLimitUpdater(
    private val model: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        // The limit is read once per call, so later config changes need another call.
        model.setState(
            FriendLimitStateReducer(model.appConfig.getFriendLimit())
        )
    }
}
