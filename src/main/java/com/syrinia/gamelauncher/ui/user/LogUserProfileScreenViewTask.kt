/*
 * Logs a user profile screen view to analytics under a fixed screen name, for the user in the view
 * state.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.bus.Analytics

class LogUserProfileScreenViewTask(
    private val viewState: UserProfileBottomSheetViewState
) {

    suspend operator fun invoke() {
        // With no user id in the state, nothing is logged.
        viewState.userId?.let { userId ->
            Analytics.logUserScreenView(
                "windows_user_profile",
                userId
            )
        }
    }
}
