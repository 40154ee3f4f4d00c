/*
 * Reducer that sets isManualRefresh, which is true only when the refresh is both manual and forces
 * a user reload.
 */
package com.syrinia.gamelauncher.ui.user

private class ApplyManualFlag(
    private val isManual: Boolean,
    private val forceRefreshUser: Boolean
) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState): UserProfileViewState =
        state.copy(isManualRefresh = isManual && forceRefreshUser)
}
