/*
 * State reducer that writes the looked-up current and recent game names into the profile view
 * state.
 */
package com.syrinia.gamelauncher.ui.user

private class ApplyGameNames(
    private val playingGameName: String?,
    private val recentGameName: String?
) : (UserProfileViewState) -> UserProfileViewState {
    /**
     * A null name clears that field.
     */
    override fun invoke(state: UserProfileViewState): UserProfileViewState =
        state.copy(
            playingGameName = playingGameName,
            recentPlayingGameName = recentGameName
        )
}
