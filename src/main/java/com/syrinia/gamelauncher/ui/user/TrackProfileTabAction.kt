/*
 * Passes a tab index, together with the user id and own-profile flag from the view state captured
 * at construction, to the tracking call. It then hands the index to onPageTracked.
 */
package com.syrinia.gamelauncher.ui.user

private class TrackProfileTabAction(
    private val viewState: UserProfileViewState,
    private val onPageTracked: (Int) -> Unit
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        trackProfileTabScreen(
            tabIndex = index,
            isUserMe = viewState.isUserMe,
            userId = viewState.userId,
        )
        onPageTracked(index)
    }
}
