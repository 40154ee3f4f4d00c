/*
 * Reads the friend limit from the app config and stores it in the view model state.
 */
package com.syrinia.gamelauncher.ui.user


class FriendLimitUpdater(
    private val model: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        val friendLimit = model.appConfig.getFriendLimit()
        model.setState { copy(friendLimit = friendLimit) }
    }
}
